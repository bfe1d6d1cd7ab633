/*
 * Three-argument composable callback whose behaviour is chosen by kind, with the three captured
 * args cast differently in each branch. Kind 0 reads or creates a measurer, a y2.u_2 scope and a
 * false MutableState flag in the composer, then lays out content built from arg0 to arg2 on the
 * bgColor background. Kind 1 builds a Glide RequestBuilder for the model returned by arg0 and
 * passes it with arg1's options to ta.c_2.d. Any other kind registers an autofill node, runs a
 * focus effect and returns the wrapped modifier; kinds 0 and 1 return Unit.
 */
package ui.layout.constraint

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bumptech.glide.RequestBuilder
import kotlin.jvm.internal.Lambda
import production.rydecust.customer.R

internal class ComposeContentLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A slot read that returns this marker is treated as empty, and a fresh value is created
        // in its place.
        val empty = r0.m_2.a
        when (this.kind) {
            // Card content: constraint layout on the background colour
            0 -> {
                val composer = p2 as r0.n_2
                val changed = (p3 as Number).toInt()
                // Example: changed 16 gives 16 and 0x51 = 16, so B() decides whether P() runs;
                // changed 17 gives 17, so the content is always built.
                if ((changed and 0x51) == 16 && (composer as r0.r_2).B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.a_2.d(
                        d1.l_2.b,
                        la.p_2.j(R.color.bgColor, composer),
                        j1.i0_2.a
                    ).l(androidx.compose.foundation.layout.d_2.c)
                    // These three args are only forwarded into the z0.b_2 content block below, so
                    // each cast throws at once if kind 0 was built with other types.
                    val layoutScope = this.arg0 as l2.s_2
                    val helper = this.arg1 as c5.t_2
                    val context = this.arg2 as Context
                    val composerImpl = composer as r0.r_2
                    // The measurer, the scope and the flag are each created only when their read
                    // equals the empty marker; otherwise the value read is used as it is, so later
                    // runs reuse the stored objects.
                    val rememberedMeasurer = v.a_2.h(composerImpl, -270267587, -3687241)
                    val measurerValue = if (rememberedMeasurer == empty) v.a_2.t(composerImpl) else rememberedMeasurer
                    composerImpl.t(false)
                    val measurer = measurerValue as y2.b0_2
                    composerImpl.U(-3687241)
                    val rememberedScope = composerImpl.K()
                    val scopeValue = if (rememberedScope == empty) v.a_2.s(composerImpl) else rememberedScope
                    composerImpl.t(false)
                    val constraintScope = scopeValue as y2.u_2
                    composerImpl.U(-3687241)
                    var rememberedFlag = composerImpl.K()
                    if (rememberedFlag == empty) {
                        // Unlike the other two values, the new flag starts false and is written
                        // back here with g0 directly.
                        rememberedFlag = ra.c_2.A(false)
                        composerImpl.g0(rememberedFlag)
                    }
                    composerImpl.t(false)
                    // The first element of the returned Pair is used as the measure policy, and
                    // the second as a no-argument callback handed to the content block.
                    val pair = ze.i_2.l(constraintScope, rememberedFlag as MutableState<Boolean>, measurer, composerImpl)
                    val measurePolicy = pair.first as w1.l0_2
                    val onHelpersChanged = pair.second as Function0<*>
                    // The measurer-bound modifier, a content block keyed -819894182 and built by
                    // z0.b_2 with tag 4, and the measure policy are passed together with the fixed
                    // integers 48 and 0.
                    androidx.compose.ui.layout.a_2.a(
                        md.y_2.h(measurer, 3, modifier, false),
                        yh.m_2.s(
                            composerImpl,
                            -819894182,
                            z0.b_2(constraintScope, onHelpersChanged, layoutScope, helper, context, 4)
                        ),
                        measurePolicy,
                        composerImpl,
                        48,
                        0
                    )
                    composerImpl.t(false)
                }
                return Unit
            }
            // Glide image request for the current model
            1 -> {
                val constraints = (p1 as s2.k_2).a
                val composer = p2 as r0.n_2
                var changed = (p3 as Number).toInt()
                // When the low bits are 0, they are filled from f(constraints): 4 if it returns
                // true and 2 if not. For example, changed 16 with a false result becomes 18.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as r0.r_2).f(constraints)) 4 else 2
                }
                // Example: 18 and 0x5b = 18 lets B() decide whether P() runs, while 20 gives 16,
                // so the request is always built.
                if ((changed and 0x5b) == 18 && (composer as r0.r_2).B()) {
                    composer.P()
                } else {
                    // The model is invoked twice: its first result goes into modelHolder and its
                    // second into Glide's load, so the two match only if the model returns the
                    // same value each time.
                    val model = this.arg0 as Function0<Any?>
                    val firstModel = model.invoke()
                    val modelHolder = li.r_2(firstModel)
                    val options = this.arg1 as li.p_2
                    // arg2 is called with the composer and 0 and must return a RequestBuilder; the
                    // cast to RequestBuilder<Any> is unchecked.
                    val requestBuilder = ((this.arg2 as Function2<Any?, Any?, Any?>).invoke(composer, 0) as RequestBuilder<*>)
                        .load(model.invoke()) as RequestBuilder<Any>
                    // Only the 0xe bits of changed are forwarded, which are the bits set from
                    // f(constraints) above.
                    ta.c_2.d(constraints, modelHolder, options, li.r_2(requestBuilder), composer, changed and 0xe)
                }
                return Unit
            }
            // Autofill node registration and focus handling for the modifier
            else -> {
                val modifier = p1 as d1.o_2
                val composer = p2 as r0.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as r0.r_2
                composerImpl.U(-624591029)
                val autofill = composerImpl.m(z1.q1_2.b) as e1.c_2
                val autofillNode = e1.g_2(this.arg0 as List<*>, this.arg1 as Function1<Any?, Unit>)
                (composerImpl.m(z1.q1_2.c) as e1.h_2).a.put(autofillNode.d, autofillNode)
                composerImpl.U(2075725599)
                val focusTarget = this.arg2 as h1.m_2
                val focusChanged = composerImpl.g(focusTarget)
                var effect = composerImpl.K()
                // The effect block is rebuilt when g(focusTarget) returns true or the slot holds
                // the empty marker; otherwise the stored block is reused.
                if (focusChanged || effect == empty) {
                    effect = qi.a_2(focusTarget, null)
                    composerImpl.g0(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composerImpl.t(false)
                r0.q0_2.c(Unit, effectBlock, composerImpl)
                // The input modifier is wrapped first with li.q_2(autofillNode, 2) through the
                // layout helper, then with y2.q_2(20, autofill, autofillNode) through the focus
                // helper. This is the only branch whose result is not Unit.
                val result = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.ui.layout.a_2.k(modifier, li.q_2(autofillNode, 2)),
                    y2.q_2(20, autofill, autofillNode)
                )
                composerImpl.t(false)
                return result
            }
        }
    }
}
