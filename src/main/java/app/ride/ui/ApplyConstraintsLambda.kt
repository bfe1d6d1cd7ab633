/*
 * Constrains a layout item beneath a referenced item and beside a vertical anchor, choosing the
 * side from an integer variant: 0 and 2 put it after the anchor, and any other value puts it
 * before. The item is also pinned to the parent's bottom and stretched across the horizontal span
 * between its two links.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ApplyConstraintsLambda(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val variant: Int
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        when (variant) {
            // For example, variant 1 or 3 falls to the else branch and places the item between the
            // parent's start and the anchor.
            0, 2 -> applyConstraints(p1, true)
            else -> applyConstraints(p1, false)
        }
    }

    // Places the item below [reference]; with [afterAnchor] it spans from [anchor] to the parent's end,
    // otherwise from the parent's start to [anchor].
    private fun applyConstraints(p1: ConstrainScope, afterAnchor: Boolean) {
        with(p1) {
            bottom.linkTo(parent.bottom, margin = 24.dp)
            top.linkTo(reference.bottom, margin = 14.dp)
            if (afterAnchor) {
                linkTo(anchor, parent.end, startMargin = 8.dp, endMargin = 16.dp)
            } else {
                linkTo(parent.start, anchor, startMargin = 16.dp, endMargin = 8.dp)
            }
            // fillToConstraints makes the width equal the space between the two horizontal links,
            // less the 8 dp and 16 dp margins.
            width = Dimension.fillToConstraints
        }
    }
}
