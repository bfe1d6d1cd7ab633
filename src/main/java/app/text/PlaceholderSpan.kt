/*
 * Reserves a blank box in a text layout that is width pixels wide and height pixels tall. getSize
 * marks the span laid out, copies the paint's font metrics, stretches the line's ascent to fit
 * height and returns width, while draw paints nothing. width and height must be set before layout,
 * and heightPx and widthPx throw until getSize has run.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class PlaceholderSpan : ReplacementSpan() {

    var laidOut: Boolean = false
    var width: Int = 0
    var height: Int = 0
    lateinit var fontMetrics: Paint.FontMetricsInt

    val heightPx: Int
        get() {
            if (!laidOut) throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            return height
        }

    val widthPx: Int
        get() {
            if (!laidOut) throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            return width
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        val textSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Rejects metrics whose descent is not below the ascent, because such a line would have
        // zero or negative height.
        if (fontMetrics.descent <= fontMetrics.ascent)
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")

        width = Math.ceil(width.toDouble()).toInt()
        height = Math.ceil(height.toDouble()).toInt()
        fmi?.apply {
            this.ascent = fontMetrics.ascent
            this.descent = fontMetrics.descent
            this.leading = fontMetrics.leading

            // Ascent counts upward as a negative number. With ascent -20 and height 30, the ascent
            // becomes -30 so the line fits the box, while a height of 15 leaves -20 unchanged.
            if (this.ascent > -heightPx) {
                this.ascent = -heightPx
            }
            this.top = Math.min(fontMetrics.top, this.ascent)
            this.bottom = Math.max(fontMetrics.bottom, this.descent)
        }
        return widthPx
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // No need draw anything as this span is sole purpose for having correct span height only.
    }

}
