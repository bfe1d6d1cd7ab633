/*
 * Function of a composer and an ignored int that forwards every captured field, plus the composer,
 * to sa.e_2.h. Before the call, flags is ORed with 1 and passed through u1_2.q, while changedFlags
 * goes through unchanged.
 */
package app.ui.actions2

import app.ui.lambda.e_2
import app.ui.lambda.g_2
import app.ui.lambda.u0_2
import app.ui.actions2.b_2
import app.ui.actions2.q0_2
import d1.o_2
import r0.n_2
import vf.u1_2
import y.f1_2

class ContentLambda(
    val scope: b_2,
    val modifier: o_2,
    val range: q0_2,
    val padding: u0_2,
    val reverse: Boolean,
    val arrangement: g_2,
    val alignment: e_2,
    val style: f1_2,
    val enabled: Boolean,
    val onItemClick: (Any?) -> Unit,
    val flags: Int,
    val changedFlags: Int
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, unused: Int) {
        sa.e_2.h(
            scope,
            modifier,
            range,
            padding,
            reverse,
            arrangement,
            alignment,
            style,
            enabled,
            onItemClick,
            composer,
            u1_2.q(flags or 1),
            changedFlags
        )
    }
}
