/*
 * Draws the setDestination string unless the skip check passes, in which case it calls P().
 * Otherwise it passes the text, a fixed color, appFontFamily, tc.a_2.q(1.57) and a style from
 * tc.a_2.s(14) to p0.t4_2.b.
 */
package app.pickaddress

import production.rydecust.customer.R
import theme.appFontFamily

object SetDestinationContent : Function2<r0.n_2, Int, Unit> {
    override fun invoke(p1: r0.n_2, p2: Int) {
        // For p2 = 2, 2 and 0xb is 2, so B() decides whether to skip; for p2 = 3 the result is 3,
        // so the text is always drawn.
        if ((p2 and 0xb) == 2 && (p1 as r0.r_2).B()) {
            (p1 as r0.r_2).P()
        } else {
            val text = sa.f_2.U(R.string.setDestination, p1)
            val color = androidx.compose.ui.graphics.a_2.c(4292138196L)
            val lineHeight = tc.a_2.q(1.57)
            val style = g2.f0_2(0L, tc.a_2.s(14), null, null, 0L, null, 0, 0L, 16777213)
            p0.t4_2.b(
                text, null, color, 0L, null, null, appFontFamily, 0L, null, r2.i_2(3), lineHeight, 0, false, 0, 0, null,
                style, p1, 1573248, 1572870, 63930
            )
        }
    }
}
