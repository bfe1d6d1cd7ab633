/*
 * Pins a composable's start, end, top and bottom to the matching edges of its parent, which
 * centers it in a ConstraintLayout when it is smaller than the parent. CONSTRAIN_BLOCK is a
 * shared, stateless instance usable wherever a ConstrainScope lambda is expected.
 */
package app.ride.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintsBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        val left  = cs.start
        val right = cs.end
        val cx    = cs.parent
        val cy   = cs.top
        val cw    = cs.bottom

        left.linkTo(cx.start)
        right.linkTo(cx.end)
        cy.linkTo(cx.top)
        cw.linkTo(cx.bottom)
    }

    companion object {
        val CONSTRAIN_BLOCK = ConstraintsBlock()
    }
}
