/*
 * Draws the fixed "Write your comment" hint with a fixed colour, a text size of 14, a line height
 * of 1.57 and the goThreelegFont family.
 */
package app.compose.ui

import fonts.goThreelegFont
import app.text.style.f0_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.addresssearch.t4_2
import r0.n_2
import r0.r_2

// Placeholder text shown in the comment field.
object CommentPlaceholderLambda : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(
        composer: n_2,
        changed: Int
    ) {
        // The mask here is 0xb. With changed 2 and B() true, P() runs and nothing is drawn; with
        // changed 3 the masked value is 3, so the text is drawn.
        if ((changed and 0xb) == 2 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {

            val grey_color = androidx.compose.ui.graphics.a_2.c(4288914339L)
            val line_height = tc.a_2.q(1.57)
            val goThrelegFont = goThreelegFont
            val font = f0_2(0L, tc.a_2.s(14), null, null, 0L, null, 0, 0L, 16777213)
            t4_2.b(
                "Write your comment", null, grey_color, 0L, null, null, goThrelegFont, 0L, null,
                r2.i_2(3), line_height, 0, false, 0, 0, null,
                font, composer, 1573254, 1572870, 63930
            )
        }
    }
}
