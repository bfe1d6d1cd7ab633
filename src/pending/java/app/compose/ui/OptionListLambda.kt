/*
 * One class with two constructors, where the mode field decides what invoke does. Mode 0 draws an
 * icon and a label inside the constraint layout scope held in content. Mode 1 feeds the stored
 * arguments back into OptionList. Fields are shared between the modes, so label, onAction and
 * iconOrChanged hold different kinds of values depending on the constructor, and renderContent
 * casts them back to match. In mode 0, scope.b is read before drawing and compared afterwards.
 */
package app.compose.ui

import constrainthelpers.rememberConstraintBlock
import d1.o_2
import fonts.goThreelegFont
import app.text.style.f0_2
import j1.s_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import l2.d0_2
import optionlist.OptionList
import app.ui.addresssearch.r1_2
import app.ui.addresssearch.t4_2
import r0.m_2
import r0.n_2
import r0.r_2
import app.handlers.u_2

// Composable lambda: mode 0 draws an option row with its selection icon inside a constraint
// layout, mode 1 re-invokes OptionList with the captured arguments.
class OptionListLambda : Lambda<Unit>, Function2<n_2, Int, Unit> {
    val mode: Int

    val content: Any
    val modifier: o_2
    val onAction: Function<*>

    val label: Any
    val selectedIndex: Int

    // Mode 0: icon drawable id; mode 1: changed flags of the restarted call.
    val iconOrChanged: Int
    /**
     * Passed through unchanged: mode 0 masks it for the text call, and mode 1 hands it to
     * OptionList as its final argument.
     */
    val bits: Int

    // Mode 0: option row drawn inside a constraint layout scope.
    constructor(
        scope: u_2,
        onAction: Function0<*>,
        iconRes: Int,
        label: String,
        bits: Int
    ) : super(2) {
        // Mode 0 starts from d1.l_2.b as its modifier instead of taking one from the caller.
        // selectedIndex is set to 0 because only mode 1 reads it.
        val companion = d1.l_2.b
        mode = 0
        content = scope
        this.onAction = onAction
        iconOrChanged = iconRes
        modifier = companion
        this.label = label
        this.bits = bits
        selectedIndex = 0
    }

    constructor(
        options: List<*>, modifier: o_2, onSelect: Function1<*, *>,
        onAction: Function1<*, *>, selectedIndex: Int, changed: Int, bits: Int
    ) : super(2) {
        mode = 1
        content = options
        this.modifier = modifier
        this.onAction = onSelect
        // label holds the second function here, not text, and mode 1 casts it back to Function1
        // when calling OptionList.
        this.label = onAction
        this.selectedIndex = selectedIndex
        this.iconOrChanged = changed
        this.bits = bits
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: n_2, changed: Int) {
        when (mode) {
            0 -> {
                // The xor gives zero only when changed masked with 0xb equals 2, for example
                // changed 2 or 6; only then can B() lead to P() and an early return.
                if (((changed and 0xb) xor 2) == 0) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = content as u_2
                val helpersHash = scope.b
                // e() runs before d(), and y, z and A then give three references in that order:
                // one anchors the text's constraint block, one the text and one the icon.
                scope.e()
                val refs = scope.d()
                val anchorRef = refs.y()
                val textRef = refs.z()
                val iconRef = refs.A()
                val painter = ra.c_2.E(iconOrChanged, composer)
                val tint = s_2.i
                r1_2.a(
                    painter, "icIsSelected",
                    u_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 30f), iconRef, CenterConstraintBlock),
                    tint, composer, 3128, 0
                )
                val blue_color = androidx.compose.ui.graphics.a_2.c(4279703319L)
                val fonSize = tc.a_2.s(16)
                val fonFamily = goThreelegFont
                val fontWeight = d0_2(600)

                val style = f0_2(
                    0L,
                    fonSize,
                    fontWeight, fonFamily, 0L, null, 0,
                    0L, 16777177
                )

                val widthModifier = androidx.compose.foundation.layout.d_2.i(modifier, 162f)
                val composerImpl = composer as r_2
                composerImpl.U(1157296644)

                val snapshotResult = composerImpl.g(anchorRef)
                val composedField = composerImpl.K()
                // The text's constraint block is rebuilt through rememberConstraintBlock only when
                // g(anchorRef) is true or K returned m_2.a; otherwise the stored block is reused.
                val block = if (snapshotResult || composedField === m_2.a) {
                    rememberConstraintBlock(anchorRef, 6, composerImpl)
                } else {
                    composedField
                }
                composerImpl.t(false)
                val textModifier = u_2.b(widthModifier, textRef, block as Function1<y2.i_2, Unit>)

                // The flags argument keeps the low bits of bits and adds 0x180. For example, bits
                // 5 gives 4 or 384 = 388.
                t4_2.b(
                    label as String, textModifier,
                    blue_color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                    (bits and 0xe) or 0x180, 0, 65528
                )

                // Because it is compared with the value read before drawing, onAction runs only
                // when scope.b changed while this content was drawn.
                if (scope.b != helpersHash) (onAction as Function0<*>).invoke()
            }

            else -> {
                // Here iconOrChanged holds the changed value; its lowest bit is set with or 1
                // before the value goes through vf.u1_2.q.
                OptionList(
                    content as List<Any?>, modifier, onAction as Function1<Any?, Unit>,
                    label as Function1<Any?, Unit>, selectedIndex, composer,
                    vf.u1_2.q(iconOrChanged or 1), bits
                )
            }
        }
    }

    override fun invoke(p1: n_2, p2: Int) {
        renderContent(p1, p2)
    }
}
