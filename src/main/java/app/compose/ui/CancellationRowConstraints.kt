/*
 * Builds the constraint block applied to one cancellation row. Each call links the row's
 * references to the parent, then chooses the anchor for its second link from selectedChain or
 * defaultChain, depending on whether reasonState currently holds this cancellation's addnReason.
 * The kind value only fixes the order of the parent edge and helperRef passed to i_2.a, so one
 * class serves two row layouts. invoke forwards to constrainRow, so the comparison is made again
 * on every call rather than fixed once.
 */
package app.compose.ui

import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import r0.j1_2
import app.handlers.a0_2
import app.handlers.i_2
import app.handlers.j_2
import app.handlers.n_2
import app.handlers.y_2

// constrainAs block for a cancellation row; its horizontal link follows the selected reference
// when the chosen reason equals the cancellation's addnReason, otherwise the default one.
class CancellationRowConstraints(
    val reasonState: j1_2<*>,
    val cancellation: Cancellation,
    val selectedChain: j_2,
    val defaultChain: j_2,
    val helperRef: n_2,
    private val kind: Int
) : Lambda<Unit>(1), Function1<i_2, Unit> {

    fun constrainRow(r: i_2) {
        when (this.kind) {
            0 -> {
                val anchorable = r.g
                val parent = r.c
                com.bumptech.glide.c_2.r(anchorable, parent.e, 24f, 4)
                // Kotlin == calls equals on the two values, and if both the state value and
                // addnReason are null the selected chain is still chosen.
                val anchor = if (reasonState.value == cancellation.addnReason) selectedChain.e else defaultChain.e
                val margin = 14f
                com.bumptech.glide.c_2.r(r.e, anchor, margin, 4)
                i_2.a(r, parent.b, this@CancellationRowConstraints.helperRef, 16f, 8f, 112)
                r.d(a0_2(y_2.y))
            }
            else -> {
                val anchorable = r.g
                val parent = r.c
                com.bumptech.glide.c_2.r(anchorable, parent.e, 24f, 4)
                val anchor = if (reasonState.value == cancellation.addnReason) selectedChain.e else defaultChain.e
                val margin = 14f
                com.bumptech.glide.c_2.r(r.e, anchor, margin, 4)
                val end = parent.d
                // This is the same call as in kind 0, but helperRef comes first and parent.d
                // second, and the two margins are swapped to 8f then 16f.
                i_2.a(r, this@CancellationRowConstraints.helperRef, end, 8f, 16f, 112)
                r.d(a0_2(y_2.y))
            }
        }
    }

    override fun invoke(p1: i_2) {
        constrainRow(p1)
    }
}
