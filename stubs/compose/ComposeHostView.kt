// Stand-in for androidx.compose.ui.platform.ComposeView (ComposeHostView), the node tree it records, and the driver's access to it.
package compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.platform.ComposeViewBase

/** One emitted element: a container, Text (text), Image/Icon (description), clickable (onClick), text field (value, onValueChange). */
class Node(val kind: String, var text: String? = null) {
    var description: String? = null
    var tag: String? = null
    var onClick: (() -> Unit)? = null
    var value: String? = null
    var onValueChange: ((String) -> Unit)? = null
    /** A Text's colour as #AARRGGBB, when its style gives one. */
    var color: String? = null
    val children = ArrayList<Node>()
    /** A map's drag: the driver hands it the new centre as "lat,lng". */
    var onDrag: ((String) -> Unit)? = null

    fun matches(q: String) = text == q || tag == q || description == q

    /** Depth-first, each node with the path from the root to it. */
    fun walk(path: List<Node> = emptyList(), visit: (Node, List<Node>) -> Boolean): Boolean {
        val here = path + this
        return visit(this, here) || children.any { it.walk(here, visit) }
    }

    fun print(indent: String = "", out: StringBuilder = StringBuilder()): String {
        out.append(indent).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        description?.let { out.append(" [").append(it).append(']') }
        tag?.let { out.append(" #").append(it) }
        value?.let { out.append(" value=\"").append(it).append('"') }
        color?.let { out.append(" ").append(it) }
        if (onClick != null) out.append(" (clickable)")
        out.append('\n')
        children.forEach { it.print("$indent  ", out) }
        return out.toString()
    }
}

/** compose.ComposeHostView: a host view whose content is given with setContent. */
open class ComposeHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ComposeViewBase(context, attrs) {
    private var content: @Composable () -> Unit = {}

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) createComposition()
    }

    override fun Content(composer: Composer?, changed: Int) = content()
}

/** What a driver (the start, tests) uses: the node trees of an activity's hosts, taps and typing. */
object ComposeDriver {
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** The live host views whose context is the activity (or all, when it is null). */
    @JvmStatic fun hosts(activity: Activity?): List<ComposeViewBase> =
        ComposeViewBase.live.filter { activity == null || it.context.activity() === activity }

    /** A root holding the node tree of each host of the activity. */
    @JvmStatic fun tree(activity: Activity?): Node =
        Node("Screen").also { s -> hosts(activity).forEach { h -> h.composition?.root?.let { s.children.add(it) } } }

    @JvmStatic fun print(activity: Activity?): String = tree(activity).print()

    /** Invokes the onClick of the node whose text, tag or description is [q] (or of its nearest clickable ancestor). */
    @JvmStatic fun tap(activity: Activity?, q: String): Boolean {
        var click: (() -> Unit)? = null
        tree(activity).walk { n, path -> n.matches(q) && path.lastOrNull { it.onClick != null }?.onClick?.also { click = it } != null }
        return click?.let { it(); true } ?: false
    }

    /** Invokes onValueChange(text) of the text field whose tag, description or label text is [q]. */
    @JvmStatic fun type(activity: Activity?, q: String, text: String): Boolean {
        var field: Node? = null
        tree(activity).walk { n, _ -> n.onValueChange != null && (n.matches(q) || n.walk { c, _ -> c.matches(q) }) && run { field = n; true } }
        return field?.let { it.onValueChange!!(text); true } ?: false
    }

    /** Drags the (first) map so that its centre is [to], "lat,lng". */
    @JvmStatic fun move(activity: Activity?, to: String): Boolean {
        var map: Node? = null
        tree(activity).walk { n, _ -> n.onDrag != null && run { map = n; true } }
        return map?.let { it.onDrag!!(to); true } ?: false
    }

    internal fun locals(view: ComposeViewBase) = mapOf<CompositionLocal<*>, Any?>(
        LocalContext to view.context,
        LocalView to view,
        LocalLifecycleOwner to (view.findViewTreeLifecycleOwner() ?: view.context.activity() as? LifecycleOwner),
        LocalViewModelStoreOwner to (view.findViewTreeViewModelStoreOwner() ?: view.context.activity() as? ViewModelStoreOwner),
    )
}
