/*
 * Applies one of fifteen fixed constraint sets to a ConstraintLayout child, chosen by an index
 * fixed at construction. An instance is passed wherever a (ConstrainScope) -> Unit block is
 * expected. Its invoke forwards to constrain, which switches on the index and links the scope's
 * edges to the parent and to the two stored references. In most sets the item hangs below
 * startRef, while the role of endRef differs from case to case. Indexes 0 to 13 each have their
 * own set, and any other value falls to the else branch.
 */
package app.ui.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.linkTo

// caseIndex picks which constrainAs block is applied to the scope.
class ConstraintLambda(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val caseIndex: Int
) : (ConstrainScope) -> Unit {

    /**
     * Delegates so the same constraint logic can also be called directly as constrain.
     */
    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }

    fun constrain(scope: ConstrainScope) {
        when (caseIndex) {
            // The item fills the vertical gap between startRef and endRef and stretches to the
            // parent's width less 16dp on each side.
            0 -> {
                scope.top.linkTo(startRef.bottom, 24.dp)
                val parent = scope.parent
                scope.start.linkTo(parent.start, 16.dp)
                scope.end.linkTo(parent.end, 16.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                // The third argument is the gone margin, so the 20dp gap above endRef is kept even
                // when endRef is GONE.
                scope.bottom.linkTo(endRef.top, 20.dp, 20.dp)
            }

            // No width or height is set, so the item keeps its content size and is centred in the
            // box formed by the parent insets and the two references.
            1 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start, 8.dp)
                scope.end.linkTo(parent.end, 8.dp)
                scope.top.linkTo(startRef.bottom)
                scope.bottom.linkTo(endRef.top)
            }

            // The item is bounded by startRef's start, startRef's bottom, the parent's bottom and
            // endRef's start. With no Dimension set, it wraps its content and is centred within
            // those bounds.
            2 -> {
                scope.start.linkTo(startRef.start)
                scope.top.linkTo(startRef.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(endRef.start)
            }

            // Like case 0, but with a 16dp top margin and no bottom margin.
            3 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start, 16.dp)
                scope.end.linkTo(parent.end, 16.dp)
                scope.top.linkTo(startRef.bottom, 16.dp)
                scope.bottom.linkTo(endRef.top)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }

            // Both horizontal edges link to endRef, so the item lines up with endRef's column
            // while spanning the vertical gap between the two references. Cases 11 and 12 apply
            // the same links.
            4 -> {
                scope.top.linkTo(startRef.bottom)
                scope.bottom.linkTo(endRef.top)
                scope.height = Dimension.fillToConstraints
                scope.start.linkTo(endRef.start)
                scope.end.linkTo(endRef.end)
            }

            // Width is stretched from startRef's start to endRef's start with a -79dp end margin.
            // Case 6 is the same apart from the 16dp top margin.
            5 -> {
                scope.top.linkTo(startRef.bottom, 16.dp)
                scope.start.linkTo(startRef.start)
                scope.end.linkTo(endRef.start, (-79).dp)
                scope.width = Dimension.fillToConstraints
            }

            6 -> {
                scope.top.linkTo(startRef.bottom)
                scope.start.linkTo(startRef.start)
                scope.end.linkTo(endRef.start, (-79).dp)
                scope.width = Dimension.fillToConstraints
            }

            // Only top and start are constrained, so the item keeps its wrapped size and sits 8dp
            // below startRef and 8dp after endRef's end.
            7 -> {
                scope.top.linkTo(startRef.bottom, 8.dp)
                scope.start.linkTo(endRef.end, 8.dp)
            }

            8 -> {
                scope.top.linkTo(startRef.bottom, 16.dp)
                val parent = scope.parent
                // This shorthand links both horizontal edges in one call, so the resulting
                // constraints match case 3.
                scope.linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
                scope.bottom.linkTo(endRef.top)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }

            // The roles are swapped here: startRef gives the horizontal anchor and endRef gives
            // the vertical one.
            9 -> {
                scope.start.linkTo(startRef.end, 16.dp)
                scope.top.linkTo(endRef.bottom, 4.dp)
            }

            // Placed 18dp below startRef and 16dp past endRef's end, keeping its content size.
            10 -> {
                scope.top.linkTo(startRef.bottom, 18.dp)
                scope.start.linkTo(endRef.end, 16.dp)
            }

            11 -> {
                scope.top.linkTo(startRef.bottom)
                scope.bottom.linkTo(endRef.top)
                scope.height = Dimension.fillToConstraints
                scope.start.linkTo(endRef.start)
                scope.end.linkTo(endRef.end)
            }

            12 -> {
                scope.top.linkTo(startRef.bottom)
                scope.bottom.linkTo(endRef.top)
                scope.height = Dimension.fillToConstraints
                scope.start.linkTo(endRef.start)
                scope.end.linkTo(endRef.end)
            }

            13 -> {
                scope.top.linkTo(startRef.bottom, 16.dp)
                val parent = scope.parent
                scope.linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
                scope.bottom.linkTo(endRef.top)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // Reached for any index outside 0 to 13, negative values included.
                scope.top.linkTo(startRef.bottom)
                scope.start.linkTo(endRef.end, 12.dp)
            }
        }
    }

}
