/*
 * Draws the confirm label unless the skip check passes, in which case it calls P() and draws
 * nothing; otherwise R.string.confirm goes to p0.t4_2.b with a style built from baseStyle,
 * appFontFamily and weight 600.
 */
package app.pickaddress

import production.rydecust.customer.R
import theme.appFontFamily

object ButtonContent : Function3<b0.c1_2, r0.n_2, Int, Unit> {
    override fun invoke(p1: b0.c1_2, p2: r0.n_2, p3: Int) {
        // For p3 = 16, 16 and 0x51 is 16, so B() decides whether to skip; for p3 = 17 the result
        // is 17, so the label is always drawn.
        if ((p3 and 0x51) == 16 && (p2 as r0.r_2).B()) {
            (p2 as r0.r_2).P()
        } else {
            val text = sa.f_2.U(R.string.confirm, p2)
            val baseStyle = ((p2 as r0.r_2).m(p0.w4_2.a) as p0.v4_2).l
            val fontWeight = l2.d0_2(600)
            p0.t4_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                g2.f0_2.a(3, 16613337, 0L, tc.a_2.s(18), 0L, tc.a_2.z(22.0f, 4294967296L), null, baseStyle, appFontFamily, fontWeight, null),
                p2, 0, 0, 65534
            )
        }
    }
}
