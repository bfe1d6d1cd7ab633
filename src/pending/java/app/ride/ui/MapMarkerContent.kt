/*
 * Emits a map marker's content into a constraint layout driven by layoutState: an icon, a label,
 * an optional orange change link and a footer line, each placed by its own reference. The icon,
 * label and footer each get a LocationClickAction bound to onMove and position, with indices 0, 1
 * and 2. The change link's handler is built from onChangeClick. Per-reference constraint lambdas
 * and that handler are cached in composer slots and rebuilt only when their keys change. onChanged
 * fires only when layoutState.b differs before and after the body.
 */
package app.ride.ui

import app.api.R
import app.common.TwoRefConstraintLambda
import app.helpers.LambdaOutlines
import app.theme.PrimaryFont
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda
import app.ui.addresssearch.t4_2

class MapMarkerContent(
    @JvmField val layoutState: y2.u_2,
    changed: Int,
    @JvmField val onChanged: Function0<Unit>,
    @JvmField val iconRes: Int,
    @JvmField val changedFlags: Int,
    @JvmField val text: String,
    @JvmField val showChange: Boolean,
    @JvmField val onChangeClick: Function0<Unit>,
    @JvmField val footerText: String,
    @JvmField val onMove: Function1<Int, Unit>,
    @JvmField val position: LatLng
) : Lambda<Unit>(2), Function2<r0.n_2, Int, Unit> {

    /**
     * Worked skip check: p2 = 2 gives (2 and 0xb) xor 2 = 0, so the body may be skipped, and
     * onChanged is not called on that pass. p2 = 3 gives 1, so the body always runs.
     */
    override fun invoke(p1: r0.n_2, p2: Int) {
        val composer = p1

        // Skip when nothing changed and the composer allows skipping
        if (((p2 and 0xb) xor 2) == 0 && (composer as r0.r_2).B()) {
            (composer as r0.r_2).P()
            return
        }

        // Capture the helpers hash before the graph updates
        val startHash = layoutState.b
        // Runs after startHash is read, so any change it makes to b is caught by the comparison at
        // the end.
        layoutState.e()

        // References are taken in a fixed order. The footer text is placed at addrRef, while
        // footerRef anchors the change link.
        val refs = layoutState.d()
        val iconRef = refs.y()
        val labelRef = refs.z()
        val addrRef = refs.A()
        val footerRef = refs.B()

        // Icon
        val icon = ra.c_2.E(iconRes, composer)
        // Every child modifier chain below starts from this base modifier.
        val modifier = d1.l_2.b
        // The icon has an empty content description, is constrained by MarkerIconConstraints and
        // reports click index 0.
        androidx.compose.foundation.a_2.c(
            icon,
            "",
            androidx.compose.foundation.a_2.i(
                y2.u_2.b(androidx.compose.foundation.layout.d_2.j(modifier, 12f), iconRef, MarkerIconConstraints),
                LocationClickAction(onMove, position, 0)
            ),
            null, null, 0.0f, null, composer, 56, 120
        )

        // Label
        val labelColor = androidx.compose.ui.graphics.a_2.c(0xFF525252L)
        val lineHeight = tc.a_2.q(1.67)
        val fontFamily = PrimaryFont.family
        val labelStyle = g2.f0_2(0L, tc.a_2.s(12), null, fontFamily, 0L, null, 5, 0L, 16744413)
        val composerImpl = composer as r0.r_2
        // Cached group keyed on iconRef. A new constraint comes from rememberConstraint(iconRef,
        // 4, composerImpl) only when g reports that iconRef changed or K() returns the empty
        // marker r0.m_2.a. Otherwise the cached value is reused.
        composerImpl.U(1157296644)
        val iconRefChanged = composerImpl.g(iconRef)
        val remembered = composerImpl.K()
        val empty = r0.m_2.a
        val labelConstraints =
            if (iconRefChanged || remembered === empty) LambdaOutlines.rememberConstraint(iconRef, 4, composerImpl)
            else remembered
        // Closes the group opened by U(1157296644); each U in this method is paired with one
        // t(false).
        composerImpl.t(false)
        // Flag example: if changedFlags is 0x1C00, shr 9 gives 0xE, masking keeps 0xE, and or
        // 0x180 passes 0x18E.
        t4_2.b(
            text,
            androidx.compose.foundation.a_2.i(
                y2.u_2.b(modifier, labelRef, labelConstraints as Function1<*, *>),
                LocationClickAction(onMove, position, 1)
            ),
            labelColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, labelStyle,
            composerImpl, ((changedFlags shr 9) and 0xe) or 0x180, 6, 64504
        )

        // Change link
        composerImpl.U(391337180)
        // Group 391337180 is opened and closed whether or not showChange is set, so the slot
        // layout matches on both paths.
        if (showChange) {
            val changeText = sa.f_2.U(R.string.change, composerImpl)
            val changeColor = la.p_2.j(R.color.orange, composerImpl)
            val changeLineHeight = tc.a_2.q(1.67)
            val changeStyle = g2.f0_2(0L, tc.a_2.s(12), l2.d0_2(800), fontFamily, 0L, null, 0, 0L, 16777177)
            val changeModifier = androidx.compose.foundation.layout.c_2.m(
                y2.u_2.b(modifier, footerRef, ChangeLinkConstraints),
                15f, 0.0f, 0.0f, 0.0f, 14
            )
            // The click wrapper x.e1_2(onChangeClick, 20) is rebuilt and stored with g0 only when
            // onChangeClick changes per g or the slot is empty.
            composerImpl.U(1157296644)
            val clickChanged = composerImpl.g(onChangeClick)
            var onClick = composerImpl.K()
            if (clickChanged || onClick === empty) {
                onClick = x.e1_2(onChangeClick, 20)
                composerImpl.g0(onClick)
            }
            composerImpl.t(false)
            t4_2.b(
                changeText,
                androidx.compose.foundation.a_2.i(changeModifier, onClick as Function0<*>),
                changeColor, 0L, null, null, null, 0L, null, null, changeLineHeight, 0, false, 0, 0, null,
                changeStyle, composerImpl, 0, 6, 64504
            )
        }
        // Closes group 391337180.
        composerImpl.t(false)

        // Footer text
        val footerColor = androidx.compose.ui.graphics.a_2.c(0xFF171717L)
        val footerStyle = g2.f0_2(0L, tc.a_2.s(14), l2.d0_2(600), fontFamily, 0L, null, 0, 0L, 16777177)
        val widthModifier = androidx.compose.foundation.layout.d_2.c(modifier, 0.8f)
        composerImpl.U(511388516)
        // The non-short-circuit or calls g for both keys every time; || would skip recording
        // footerRef whenever labelRef changed.
        val refsChanged = composerImpl.g(labelRef) or composerImpl.g(footerRef)
        var footerConstraints = composerImpl.K()
        if (refsChanged || footerConstraints === empty) {
            // Built from labelRef and footerRef together, so the footer constraint follows both.
            footerConstraints = TwoRefConstraintLambda(labelRef, footerRef, 2)
            composerImpl.g0(footerConstraints)
        }
        composerImpl.t(false)
        // Same flag scheme shifted by 12: a changedFlags of 0xE000 yields 0x18E.
        t4_2.b(
            footerText,
            androidx.compose.foundation.a_2.i(
                y2.u_2.b(widthModifier, addrRef, footerConstraints as Function1<*, *>),
                LocationClickAction(onMove, position, 2)
            ),
            footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
            composerImpl, ((changedFlags shr 12) and 0xe) or 0x180, 0, 65528
        )

        // Notify when the helpers hash changed
        val endHash = layoutState.b
        // Equal hashes mean no callback; the comparison is by value.
        if (startHash != endHash) {
            onChanged.invoke()
        }
    }
}
