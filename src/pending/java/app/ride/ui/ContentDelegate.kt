/*
 * Two-argument lambda taking a composer that forwards its stored modifier, onClick and
 * defaultsFlags to one of two NavHelper content functions, chosen by caseIndex.
 */
package app.ride.ui

import app.ui.constraints.NavHelper
import kotlin.jvm.internal.Lambda

class ContentDelegate(
    @JvmField val modifier: d1.o_2,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultsFlags: Int,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(2), Function2<r0.n_2, Int, Unit> {

    override fun invoke(p1: r0.n_2, p2: Int) {
        val composer = p1
        // Sets bit 0 of the stored changed flags before passing them to vf.u1_2.q; for example, 4
        // becomes 5.
        val changedFlags = vf.u1_2.q(this.changedFlags or 1)

        when (caseIndex) {
            0 -> NavHelper.primaryContent(modifier, onClick, composer, changedFlags, defaultsFlags)
            else -> NavHelper.secondaryContent(modifier, onClick, composer, changedFlags, defaultsFlags)
        }
    }
}
