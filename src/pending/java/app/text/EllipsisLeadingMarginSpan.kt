/*
 * Adds no leading margin. When drawn on the layout's last line and that line is ellipsized, it
 * shifts the canvas horizontally by the sum of ImageRequestFactory.Q and R for that line.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import h2.v_2
import oa.ImageRequestFactory

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(p0: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint there is nothing to measure, so the canvas is left untouched.
        if (layout == null) return
        if (paint == null) return

        // Only the line holding start is checked, so a span that begins on an earlier line never
        // acts.
        val line = layout.getLineForOffset(start)
        if (line == layout.lineCount - 1) {
            v_2.a
            if (layout.getEllipsisCount(line) > 0) {
                val elStart = ImageRequestFactory.Q(layout, line, paint)
                val elCount = ImageRequestFactory.R(layout, line, paint)
                val elWidth = elStart + elCount
                // A zero sum skips the translate, which leaves the canvas as it was.
                if (elWidth != 0f) {
                    // Shift the last line by the padding left around the ellipsis
                    canvas!!.translate(elWidth, 0f)
                }
            }
        }
    }
}
