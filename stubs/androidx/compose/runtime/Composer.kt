// Stand-in for Jetpack Compose runtime's Composer (plain calls, no compiler plugin): slots by call order, node tree, locals.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.Modifier
import compose.Node
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE_PARAMETER)
annotation class Composable

/** A remembered value told when it leaves the composition (DisposableEffect, LaunchedEffect). */
interface RememberObserver { fun onRemembered() {}; fun onForgotten() {} }

/** What endRestartGroup hands back; lowered code stores its restart lambda under one of three names. */
class RecomposeScope {
    var block: ((Composer, Int) -> Unit)? = null
    var updateBlock by ::block
    var d by ::block
    fun updateScope(block: (Composer, Int) -> Unit) { this.block = block }
}

/**
 * One composition, held by one host view. It never skips: the host's content runs again as plain
 * calls whenever a state it read is set, rebuilding the node tree; remembered values live in slots
 * by call order.
 */
open class Composer(val view: View, private val content: (Composer, Int) -> Unit) {
    companion object {
        /** The empty-slot marker (Composer.Empty). */
        @JvmField val Empty: Any = object { override fun toString() = "Empty" }
        /** The composer now composing; source-level code reaches it through currentComposer. */
        @JvmStatic var current: Composer? = null
    }

    private var slots = ArrayList<Any?>()
    private var slot = 0
    private val stack = ArrayList<Node>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val scopes = ArrayList<RecomposeScope>()
    internal val afterComposing = ArrayList<() -> Unit>()
    private var composing = false
    private var pending = false
    var disposed = false; private set
    /** The scope of rememberCoroutineScope and effects; cancelled with the composition. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var root = Node("Root"); private set
    var baseLocals: Map<CompositionLocal<*>, Any?> = emptyMap()

    /** Composes the content again; a state set while composing makes it run once more after. */
    fun compose() {
        if (disposed) return
        if (composing) { pending = true; return }
        var rounds = 0
        do {
            pending = false; composing = true
            val previous = current
            current = this
            slot = 0; root = Node("Root"); stack.clear(); stack.add(root)
            locals.clear(); locals.add(baseLocals); afterComposing.clear()
            try { content(this, 0) } finally { current = previous; composing = false }
            // Slots past the last one used this time have left the composition.
            while (slots.size > slot) (slots.removeAt(slots.size - 1) as? RememberObserver)?.onForgotten()
            afterComposing.toList().forEach { it() }
        } while (pending && ++rounds < 10)
    }

    /** Called when a state this composition read is set. */
    fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) compose() else Handler(Looper.getMainLooper()).post { compose() }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        slots.clear()
        scope.cancel()
    }

    // Slots
    fun nextSlot(): Any? { if (slot == slots.size) slots.add(Empty); return slots[slot++] }
    fun updateValue(value: Any?) {
        val old = slots[slot - 1]
        slots[slot - 1] = value
        if (old !== value) { (old as? RememberObserver)?.onForgotten(); (value as? RememberObserver)?.onRemembered() }
    }
    fun rememberedValue(): Any? = nextSlot()
    fun updateRememberedValue(value: Any?) = updateValue(value)
    fun changed(value: Any?): Boolean = (nextSlot() != value).also { if (it) updateValue(value) }
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean = (nextSlot() !== value).also { if (it) updateValue(value) }

    // Groups: the stand-in never skips, so they only pair up; restart groups hand back a scope.
    val skipping: Boolean get() = false
    val defaultsInvalid: Boolean get() = false
    val inserting: Boolean get() = true
    val compoundKeyHash: Int get() = slot
    fun skipToGroupEnd() {}
    fun startReplaceableGroup(key: Int) {}
    fun endReplaceableGroup() {}
    fun startGroup(key: Int) {}
    fun endGroup(isNode: Boolean = false) {}
    fun startDefaults() {}
    fun endDefaults() {}
    fun startRestartGroup(key: Int): Composer { scopes.add(RecomposeScope()); return this }
    fun endRestartGroup(): RecomposeScope? = scopes.removeLastOrNull()

    // Nodes: what is emitted is recorded as a tree.
    fun emit(kind: String, modifier: Modifier? = null, text: String? = null, content: (() -> Unit)? = null): Node {
        val node = startNode(kind, modifier, text)
        try { content?.invoke() } finally { endNode() }
        return node
    }
    fun startNode(kind: String, modifier: Modifier? = null, text: String? = null): Node =
        Node(kind, text).also { modifier?.applyTo(it); stack.last().children.add(it); stack.add(it) }
    fun endNode() { stack.removeAt(stack.size - 1) }
    fun startReusableNode() {}
    /** A lowered Layout: recorded as a container node. */
    fun createNode(factory: () -> Any?) { startNode("Layout") }
    fun useNode() { startNode("Layout") }

    // The same members under the names the lowered code uses (r0.r_2's obfuscated ones, runtime.*'s invented ones).
    fun isSkipping() = skipping
    fun skipping() = skipping
    fun canSkip() = skipping
    fun isDefaultsInvalid() = defaultsInvalid
    fun skipGroup() = skipToGroupEnd()
    fun end(isNode: Boolean) = endGroup(isNode)
    fun closeGroup(isNode: Boolean) = endGroup(isNode)
    fun hasChanged(value: Any?) = changed(value)
    fun changedFlag(value: Boolean) = changed(value)
    fun nextRemembered() = nextSlot()
    fun storeRemembered(value: Any?) = updateValue(value)
    fun updateRemembered(value: Any?) = updateValue(value)
    fun B() = skipping
    fun P() = skipToGroupEnd()
    val P: Int get() = compoundKeyHash
    val O: Boolean get() = inserting
    fun U(key: Int) = startReplaceableGroup(key)
    fun t(isNode: Boolean) = endGroup(isNode)
    fun K() = rememberedValue()
    fun g0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?) = changed(value)
    fun i(value: Any?) = changedInstance(value)
    fun e(value: Int) = changed(value)
    fun f(value: Long) = changed(value)
    fun D() = nextSlot()
    fun h0(value: Any?) = updateValue(value)
    fun V(key: Int) = startRestartGroup(key)
    fun v() = endRestartGroup()
    fun R() = startDefaults()
    fun u() = endDefaults()
    fun A() = defaultsInvalid
    fun <T> m(local: CompositionLocal<T>) = consume(local)
    fun X() = startReusableNode()
    fun o(factory: () -> Any?) = createNode(factory)
    fun j0() = useNode()

    /** A group keyed by [key] (a nav host's entry): its slots are its own, and forgotten when the key changes. */
    private class KeyedSlots(val key: Any?) : RememberObserver {
        val slots = ArrayList<Any?>()
        override fun onForgotten() { slots.forEach { (it as? RememberObserver)?.onForgotten() }; slots.clear() }
    }
    fun <T> keyed(key: Any?, content: () -> T): T {
        val group = (nextSlot() as? KeyedSlots)?.takeIf { it.key == key } ?: KeyedSlots(key).also { updateValue(it) }
        val outerSlots = slots; val outerSlot = slot
        slots = group.slots; slot = 0
        try { return content() } finally {
            while (slots.size > slot) (slots.removeAt(slots.size - 1) as? RememberObserver)?.onForgotten()
            slots = outerSlots; slot = outerSlot
        }
    }

    // Composition locals
    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) if (locals[i].containsKey(local)) @Suppress("UNCHECKED_CAST") return locals[i][local] as T
        return local.defaultValue()
    }
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        locals.add(values.associate { it.local to it.value })
        try { content() } finally { locals.removeAt(locals.size - 1) }
    }
}

typealias ComposerImpl = Composer

/** The Composer now composing, for source-level code. */
val currentComposer: Composer get() = Composer.current ?: error("not composing")

inline fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    val v = c.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    return if (v === Composer.Empty) calculation().also { c.updateRememberedValue(it) } else v as T
}

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val c = currentComposer
    var invalid = false
    for (key in keys) invalid = c.changed(key) or invalid
    val v = c.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    return if (invalid || v === Composer.Empty) calculation().also { c.updateRememberedValue(it) } else v as T
}

/** The stand-in keeps no change flags: they pass through unchanged. */
fun updateChangedFlags(flags: Int): Int = flags
