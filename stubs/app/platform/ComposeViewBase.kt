// Stand-in for androidx.compose.ui.platform.AbstractComposeView: a view holding one composition of its Content.
package app.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import compose.ComposeDriver

abstract class ComposeViewBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        /** Host views holding a live composition, for the driver. */
        internal val live = LinkedHashSet<ComposeViewBase>()
    }

    var composition: Composer? = null; private set

    abstract fun Content(composer: Composer?, changed: Int)

    open val shouldCreateCompositionOnAttachedToWindow: Boolean get() = true

    fun createComposition() {
        // Unlike Compose, it neither checks that the view is attached nor leaves an existing
        // composition alone: a second call recomposes it.
        if (composition != null) return composition!!.compose()
        composition = Composer(this) { c, changed -> Content(c, changed) }.also {
            it.baseLocals = ComposeDriver.locals(this)
            live.add(this)
            it.compose()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        live.remove(this)
        composition?.dispose()
        composition = null
    }
}
