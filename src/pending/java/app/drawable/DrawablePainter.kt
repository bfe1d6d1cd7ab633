/*
 * Wraps an Android Drawable as a Painter. It reports the drawable's intrinsic dimensions as its
 * size, forwards alpha, colour filter and layout direction to the drawable, and draws it stretched
 * over the draw area between canvas save and restore. When remembered it attaches a lazily built
 * callback, makes the drawable visible and starts it if it is Animatable; forgetting or stopping
 * undoes these three steps.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import app.callbacks.DrawableCallbackFactory
import app.compose.PaintLifecycle
import app.drawing.DrawScope
import app.geometry.Size
import app.graphics.ColorFilterWrapper
import app.graphics.toNativeCanvas
import app.layout.LayoutDirection
import app.painter.Painter
import app.sizes.sizeOf
import app.state.mutableStateOf
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), PaintLifecycle {

    val alpha = mutableStateOf(0)
    /**
     * A negative intrinsic width or height means there is no intrinsic size, so Size.unspecified
     * is reported instead.
     */
    val size = mutableStateOf(
        Size(
            when {
                drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 ->
                    sizeOf(drawable.intrinsicWidth, drawable.intrinsicHeight)

                else -> Size.unspecified
            }
        )
    )

    /**
     * The [Drawable.Callback] attached to the drawable while this painter is remembered.
     */
    val callback = lazy(DrawableCallbackFactory(this, 22))

    init {
        // Update the Drawable's bounds to match the intrinsic size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Gives a sized drawable usable bounds before its first draw; drawDrawable overwrites
            // them with the draw area each time.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Long
        get() = size.value.packedValue

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255: 0.5 gives 127.5, which rounds to 128, and values outside the
        // range are clamped to 0 or 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean {
        drawable.colorFilter = colorFilter?.nativeColorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
    }

    override fun DrawScope.drawDrawable() {
        val canvas = drawContext().canvas()
        // Reads the state; the value itself is not used
        alpha.value
        // Stretches the drawable over the current area each draw; a 100.4 x 50.6 area gives bounds
        // of 100 x 51.
        drawable.setBounds(
            0,
            0,
            Size.width(drawAreaSize()).roundToInt(),
            Size.height(drawAreaSize()).roundToInt(),
        )
        try {
            canvas.save()
            drawable.draw(toNativeCanvas(canvas))
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        // The lazy callback is built on the first remember and the same instance is reused on
        // every later one.
        drawable.callback = callback.value as Drawable.Callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        stop()
    }

    override fun stop() {
        if (drawable is Animatable) drawable.stop()
        // Undoes onRemembered in reverse order: stop the animation, hide the drawable, then detach
        // the callback.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

}
