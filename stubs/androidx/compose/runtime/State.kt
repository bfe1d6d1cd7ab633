// Stand-in for Jetpack Compose runtime's state, effects, CompositionLocals and collectAsState.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

interface State<out T> { val value: T }

interface MutableState<T> : State<T> { override var value: T }

/** Remembers the compositions that read it, and composes them again when set to another value. */
private class SnapshotState<T>(private var current: T) : MutableState<T> {
    private val readers = LinkedHashSet<Composer>()
    override var value: T
        get() { Composer.current?.let { readers.add(it) }; return current }
        set(v) {
            if (v == current) return
            current = v
            readers.removeAll { it.disposed }
            // Each reader composes again right away, or is posted to the main looper; real Compose
            // batches changes for the next frame.
            readers.toList().forEach { it.invalidate() }
        }
    override fun toString() = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

// Effects: they run after the composition on the main looper, and end when their keys change or
// the composition is disposed.

private class LaunchedJob(val job: Job) : RememberObserver { override fun onForgotten() = job.cancel() }

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    remember(*keys) { LaunchedJob(c.scope.launch(Dispatchers.Main) { block() }) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = onDisposeEffect() }
}

interface DisposableEffectResult { fun dispose() }

private class DisposableHolder(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    var result: DisposableEffectResult? = null
    override fun onForgotten() { result?.dispose(); result = null }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    val holder = remember(*keys) { DisposableHolder(effect) }
    if (holder.result == null) c.afterComposing.add { if (holder.result == null) holder.result = DisposableEffectScope().effect() }
}

@Composable
fun SideEffect(effect: () -> Unit) { currentComposer.afterComposing.add(effect) }

/**
 * Every caller shares the composition's one scope; the real call gives a scope cancelled when this
 * call leaves the composition.
 */
@Composable
fun rememberCoroutineScope(): CoroutineScope = currentComposer.scope

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this, context) { launch(context) { collect { state.value = it } } }
    return state
}

// CompositionLocals

open class CompositionLocal<T>(internal val defaultValue: () -> T) {
    @get:Composable
    val current: T get() = currentComposer.consume(this)
}

class ProvidableCompositionLocal<T>(defaultValue: () -> T) : CompositionLocal<T>(defaultValue) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
/**
 * Identical to compositionLocalOf here; the real static local recomposes its whole content on
 * change instead of tracking reads.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide(values, content)
