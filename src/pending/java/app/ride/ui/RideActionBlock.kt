/*
 * Emits one of several rows into a constraint layout driven by layoutState, picked by caseIndex.
 * The rows are an uppercase tip label, a destination heading, a location-disabled message, three
 * orange text-and-arrow rows, and, as the fallback, a card row with an icon, text and an arrow.
 * Each branch reads its references from layoutState.d() after e() has run. Most children are
 * placed by fixed constraint objects; the card text uses a constraint lambda cached in a composer
 * slot keyed on the icon reference. onChanged runs only if layoutState.b differs before and after
 * the body.
 */
package app.ride.ui

import app.api.R
import app.location.LocationDisabledConstraints
import app.payment.CardArrowConstraints
import app.payment.CardIconConstraints
import app.shared.RefConstraintLambda
import app.support.LostItemArrowConstraints
import app.support.LostItemTextConstraints
import app.support.RequestAgainArrowConstraints
import app.support.RequestAgainTextConstraints
import app.support.SendInvoiceArrowConstraints
import app.support.SendInvoiceTextConstraints
import app.theme.PrimaryFont
import app.typography.SecondaryFont
import kotlin.jvm.internal.Lambda
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.v4_2
import app.ui.addresssearch.w4_2

/**
 * caseIndex values 0 to 5 select the fixed rows; any other value, negatives included, falls
 * through to the card row.
 */
class RideActionBlock(
    @JvmField val layoutState: y2.u_2,
    changed: Int,
    @JvmField val onChanged: () -> Unit,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(2), Function2<r0.n_2, Int, Unit> {
    /**
     * Skip example: p2 = 6 gives 6 and 0xb = 2, and xor 2 = 0, so skipping is allowed when B()
     * agrees. p2 = 10 gives 10 xor 2 = 8, so the body runs.
     */
    override fun invoke(p1: r0.n_2, p2: Int) {
        val composer = p1
        // Base modifier that starts every child chain in all branches.
        val composeSystem = d1.l_2.b

        // Skip when nothing changed and the composer allows skipping
        if (((p2 and 0xb) xor 2) == 0) {
            val composerImpl = composer as r0.r_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }

        // Capture the helpers hash before the graph updates
        val startHash = layoutState.b
        // Runs after startHash is read, so any change it makes to b is seen by the comparison at
        // the end.
        layoutState.e()

        when (caseIndex) {
            0 -> {
                val ref = layoutState.d().y()
                // Kotlin's uppercase() is locale-invariant, so the tip label is upper-cased the
                // same way on every device locale.
                val text = sa.f_2.U(R.string.tip, composer).uppercase()
                val color = la.p_2.j(R.color.white, composer)
                val fontFamily = PrimaryFont.family
                val fontWeight = l2.d0_2(800)
                // Weight and family are passed as separate arguments rather than in a text style,
                // and no style object is given here.
                t4_2.b(
                    text,
                    androidx.compose.foundation.layout.c_2.m(
                        y2.u_2.b(composeSystem, ref, TipTextConstraints),
                        0.0f, 6f, 0.0f, 0.0f, 13
                    ),
                    color, 0L, null, fontWeight, fontFamily, 0L, null, r2.i_2(3), 0L, 0, false, 0, 0, null, null,
                    composer, 1769472, 0, 130456
                )
            }
            1 -> {
                val ref = layoutState.d().y()
                val text = sa.f_2.U(R.string.reach_destination, composer)
                // The base style is the h field of the value the composer resolves for w4_2.a.
                val baseStyle = ((composer as r0.r_2).m(w4_2.a) as v4_2).h
                val fontFamily = SecondaryFont.family
                val fontWeight = l2.d0_2(600)
                val fontSize = tc.a_2.s(18)
                val lineHeight = tc.a_2.z(22.0f, 4294967296L)
                val letterSpacing = tc.a_2.z(0.0f, 4294967296L)
                // Overrides color, size 18, letter spacing, line height 22 and weight 600 on top
                // of baseStyle.
                val style = g2.f0_2.a(
                    3, 16613208,
                    la.p_2.j(R.color.headerTextColor, composer), fontSize, letterSpacing, lineHeight, null,
                    baseStyle, fontFamily, fontWeight, null
                )
                // The color argument is 0L, so the text color comes only from style.
                t4_2.b(
                    text,
                    androidx.compose.foundation.layout.d_2.d(
                        y2.u_2.b(composeSystem, ref, ReachDestinationConstraints), 24f
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532
                )
            }
            2 -> {
                val ref = layoutState.d().y()
                // No style or color is passed, so this message uses the defaults of t4_2.b.
                t4_2.b(
                    sa.f_2.U(R.string.location_disabled, composer),
                    y2.u_2.b(composeSystem, ref, LocationDisabledConstraints),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068
                )
            }
            // Cases 3, 4 and 5 share one layout and differ only in the string and their two
            // constraint objects. A styling change to one row must be repeated in the other two to
            // keep them alike.
            3 -> {
                val refs = layoutState.d()
                val ref = refs.y()
                val ref2 = refs.z()
                val text = sa.f_2.U(R.string.request_again, composer)
                val fontFamily = SecondaryFont.family
                val fontSize = tc.a_2.s(16)
                val fontWeight = l2.d0_2(600)
                val color = la.p_2.j(R.color.orange, composer)
                val style = g2.f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                // The c_2.m call with 14f wraps the base before the constraint is applied, the
                // reverse of the tip row's order.
                t4_2.b(
                    text,
                    y2.u_2.b(
                        androidx.compose.foundation.layout.c_2.m(composeSystem, 14f, 0.0f, 0.0f, 0.0f, 14),
                        ref,
                        RequestAgainTextConstraints
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532
                )
                // The arrow uses ic_right_arrow tinted through jg.e_2.a(5, orange) and is placed
                // at ref2.
                val arrow = ra.c_2.E(R.drawable.ic_right_arrow, composer)
                val tint = jg.e_2.a(5, la.p_2.j(R.color.orange, composer))
                androidx.compose.foundation.a_2.c(
                    arrow,
                    "",
                    y2.u_2.b(
                        androidx.compose.foundation.layout.d_2.j(composeSystem, 20f),
                        ref2,
                        RequestAgainArrowConstraints
                    ),
                    null, null, 0.0f, tint, composer, 56, 56
                )
            }
            // Same as case 3, but with send_invoice and the SendInvoice constraints.
            4 -> {
                val refs = layoutState.d()
                val ref = refs.y()
                val ref2 = refs.z()
                val text = sa.f_2.U(R.string.send_invoice, composer)
                val fontFamily = SecondaryFont.family
                val fontSize = tc.a_2.s(16)
                val fontWeight = l2.d0_2(600)
                val color = la.p_2.j(R.color.orange, composer)
                val style = g2.f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                t4_2.b(
                    text,
                    y2.u_2.b(
                        androidx.compose.foundation.layout.c_2.m(composeSystem, 14f, 0.0f, 0.0f, 0.0f, 14),
                        ref,
                        SendInvoiceTextConstraints
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532
                )
                val arrow = ra.c_2.E(R.drawable.ic_right_arrow, composer)
                val tint = jg.e_2.a(5, la.p_2.j(R.color.orange, composer))
                androidx.compose.foundation.a_2.c(
                    arrow,
                    "",
                    y2.u_2.b(
                        androidx.compose.foundation.layout.d_2.j(composeSystem, 20f),
                        ref2,
                        SendInvoiceArrowConstraints
                    ),
                    null, null, 0.0f, tint, composer, 56, 56
                )
            }
            // Same as case 3, but with lost_item and the LostItem constraints.
            5 -> {
                val refs = layoutState.d()
                val ref = refs.y()
                val ref2 = refs.z()
                val text = sa.f_2.U(R.string.lost_item, composer)
                val fontFamily = SecondaryFont.family
                val fontSize = tc.a_2.s(16)
                val fontWeight = l2.d0_2(600)
                val color = la.p_2.j(R.color.orange, composer)
                val style = g2.f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                t4_2.b(
                    text,
                    y2.u_2.b(
                        androidx.compose.foundation.layout.c_2.m(composeSystem, 14f, 0.0f, 0.0f, 0.0f, 14),
                        ref,
                        LostItemTextConstraints
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532
                )
                val arrow = ra.c_2.E(R.drawable.ic_right_arrow, composer)
                val tint = jg.e_2.a(5, la.p_2.j(R.color.orange, composer))
                androidx.compose.foundation.a_2.c(
                    arrow,
                    "",
                    y2.u_2.b(
                        androidx.compose.foundation.layout.d_2.j(composeSystem, 20f),
                        ref2,
                        LostItemArrowConstraints
                    ),
                    null, null, 0.0f, tint, composer, 56, 56
                )
            }
            else -> {
                // Three references: ref for the card icon, ref2 for the text, ref3 for the arrow.
                val refs = layoutState.d()
                val ref = refs.y()
                val ref2 = refs.z()
                val ref3 = refs.A()

                // The card icon is drawn untinted, with an empty content description.
                val cardIcon = ra.c_2.E(R.drawable.ic_credit_card, composer)
                androidx.compose.foundation.a_2.c(
                    cardIcon,
                    "",
                    y2.u_2.b(composeSystem, ref, CardIconConstraints),
                    null, null, 0.0f, null, composer, 56, 120
                )
                val text = sa.f_2.U(R.string.add_debit_or_credit_card, composer)
                val fontSize = tc.a_2.s(16)
                val fontFamily = SecondaryFont.family
                val fontWeight = l2.d0_2(600)
                val color = la.p_2.j(R.color.greyscale900, composer)
                val style = g2.f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)

                // Remember the text constraints keyed on the icon reference
                val composerImpl = composer as r0.r_2
                composerImpl.U(1157296644)
                // g0 stores a fresh RefConstraintLambda(ref, 13) only when g(ref) reports a change
                // or K() returns r0.m_2.a. Otherwise the cached lambda keeps the text tied to the
                // current icon reference.
                val refChanged = composerImpl.g(ref)
                var textConstraints = composerImpl.K()
                if (refChanged || textConstraints === r0.m_2.a) {
                    textConstraints = RefConstraintLambda(ref, 13)
                    composerImpl.g0(textConstraints)
                }
                // Closes group 1157296644 whichever way the branch went.
                composerImpl.t(false)

                t4_2.b(
                    text,
                    y2.u_2.b(composeSystem, ref2, textConstraints as Function1<*, *>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 65532
                )
                val arrow = ra.c_2.E(R.drawable.ic_right_arrow, composerImpl)
                val arrowColor = la.p_2.j(R.color.greyscale600, composerImpl)
                // Unlike cases 3 to 5, this arrow goes through p0.r1_2.a with greyscale600 passed
                // as its color rather than as a tint.
                p0.r1_2.a(
                    arrow,
                    "",
                    y2.u_2.b(composeSystem, ref3, CardArrowConstraints),
                    arrowColor,
                    composerImpl, 56, 0
                )
            }
        }

        // Notify when the helpers hash changed
        val endHash = layoutState.b
        // Equal hashes mean onChanged is not invoked on this pass.
        if (startHash != endHash) {
            onChanged.invoke()
        }
    }
}
