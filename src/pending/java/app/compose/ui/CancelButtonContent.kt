/*
 * Renders a button label inside a composition. The kind fixed at construction picks the cancel or
 * the submit string. Both branches build the same text style, with weight 600, the goThreelegFont
 * family and the typography's l field, before handing it to t4_2.b. The companion object holds one
 * shared instance for each kind, so callers reuse them instead of creating new lambdas.
 */
package app.compose.ui

import app.ui.lambda.c1_2
import fonts.goThreelegFont
import app.text.style.f0_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import l2.d0_2
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.v4_2
import app.ui.addresssearch.w4_2
import production.rydecust.customer.R
import r0.n_2
import r0.r_2

// Button label content: kind 0 shows the orange "cancel" text, any other kind the "submit" text.
class CancelButtonContent(val kind: Int) : Lambda<Unit>(3), Function3<c1_2, n_2, Int, Unit> {

    fun renderButton(scope: c1_2, composer: n_2, changed: Int) {

        when (kind) {
            0 -> {
                // When changed masked with 0x51 equals 16 and B() on the composer returns true,
                // P() runs and nothing is drawn. For example, changed 16 passes the mask test,
                // while 17 stays 17 and falls through to drawing.
                if ((changed and 0x51) == 16 && (composer as r_2).B()) {
                    (composer as r_2).P()
                } else {
                    val key = sa.f_2.U(R.string.cancel, composer)
                    // The colour resource is resolved through the composer, and only this branch
                    // passes a colour. The submit branch passes 0L and a different last flag
                    // argument, 65534 instead of 65530.
                    val orange_color = la.p_2.j(R.color.orange, composer)

                    // Reads the value keyed by w4_2.a from the composer and casts it to v4_2; its
                    // l field feeds the text style.
                    val typography = (composer as r_2).m(w4_2.a) as v4_2

                    val goThrelegFont = goThreelegFont
                    val fontWeight = d0_2(600)
                    val style = f0_2.a(
                        3, 16613337, 0L, tc.a_2.s(18), 0L, tc.a_2.z(22.0f, 4294967296L), null,
                        typography.l, goThrelegFont, fontWeight, null
                    )
                    t4_2.b(
                        key, null, orange_color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65530
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as r_2).B()) {
                    (composer as r_2).P()
                } else {
                    val key = sa.f_2.U(R.string.submit, composer)

                    val typography = (composer as r_2).m(w4_2.a) as v4_2

                    val goThrelegFont = goThreelegFont
                    val fontWeight = d0_2(600)
                    val style = f0_2.a(
                        3, 16613337, 0L, tc.a_2.s(18), 0L, tc.a_2.z(22.0f, 4294967296L), null,
                        typography.l, goThrelegFont, fontWeight, null
                    )
                    t4_2.b(
                        key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65534
                    )
                }
            }
        }
    }

    override fun invoke(p1: c1_2, p2: n_2, p3: Int) {
        return this.renderButton(p1, p2, p3)
    }

    companion object {
        @JvmField
        val CANCEL_INSTANCE = CancelButtonContent(0)

        @JvmField
        val SUBMIT_INSTANCE = CancelButtonContent(1)
    }
}
