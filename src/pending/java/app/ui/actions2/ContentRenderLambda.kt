/*
 * Captures every argument of one call to tc.a_2.a and replays that call, with the same values,
 * each time it is invoked with a composer and flags. Only the composer comes from the invocation.
 * The first changed mask is ORed with 1 before going through u1_2.q, and the second goes through
 * u1_2.q unchanged.
 */
package app.ui.actions2

import app.ui.lambda.u0_2
import kotlin.jvm.internal.Lambda
import vf.u1_2
import y.f1_2

class ContentRenderLambda(
    val modifier: d1.o_2,
    val state: q0_2,
    val cells: d_2,
    val contentPadding: u0_2,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: f1_2,
    val userScrollEnabled: Boolean,
    val verticalArrangement: b0.g_2,
    val horizontalArrangement: b0.e_2,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<r0.n_2?, Int, Unit> {
    override operator fun invoke(composer: r0.n_2?, flags: Int) {
        tc.a_2.a(
            modifier, state, cells, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            verticalArrangement, horizontalArrangement, content, composer, u1_2.q(changed or 1), u1_2.q(changed1), defaults
        )
    }
}
