/*
 * Applies one of 29 fixed constraint blocks, picked by caseIndex, to the given ConstrainScope,
 * placing the composable relative to the single anchors reference or to the parent. invoke holds
 * no state and only links edges and sets sizes, so the same caseIndex always produces the same
 * layout. Any index outside 0 to 28, including negative ones, falls to the else block.
 */
package app.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// One class serves many constrainAs blocks; caseIndex selects which block runs.
class ConstrainBlockLambda(private val anchors: ConstrainedLayoutReference, private val caseIndex: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Several indexes hold identical blocks (3 and 5, 4 and 6, 13 and 14, 19 and 21, 22 and
        // 26, 24 and 25), so editing one leaves its twin unchanged for callers using the other
        // index.
        when (caseIndex) {
            0 -> {
                scope.top.linkTo(anchors.bottom, 24.dp)
            }
            1 -> {
                scope.top.linkTo(anchors.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                // fillToConstraints stretches the width across the span between the start and end
                // links just above, here the full parent width, so both links must stay.
                scope.width = Dimension.fillToConstraints
            }
            2 -> {
                scope.top.linkTo(anchors.bottom)
            }
            3 -> {
                scope.top.linkTo(anchors.bottom, 16.dp)
            }
            4 -> {
                scope.top.linkTo(anchors.bottom, 20.dp)
            }
            5 -> {
                scope.top.linkTo(anchors.bottom, 16.dp)
            }
            6 -> {
                scope.top.linkTo(anchors.bottom, 20.dp)
            }
            7 -> {
                scope.top.linkTo(anchors.bottom, 6.dp)
                scope.start.linkTo(scope.parent.start, 16.dp)
            }
            8 -> {
                scope.top.linkTo(anchors.bottom, 10.dp)
                // For example, this puts the composable 10dp below the anchor, its start flush
                // with the anchor's start and its width stretched to 16dp short of the parent's
                // end.
                scope.start.linkTo(anchors.start)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.width = Dimension.fillToConstraints
            }
            9 -> {
                // Linking top to the anchor's top and bottom to its bottom centers the composable
                // vertically on the anchor, as cases 19 and 21 also do.
                scope.top.linkTo(anchors.top)
                scope.start.linkTo(anchors.start)
                scope.bottom.linkTo(anchors.bottom)
            }
            10 -> {
                scope.top.linkTo(anchors.bottom, 5.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            11 -> {
                scope.top.linkTo(anchors.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                // With all four sides linked and both dimensions filled, the composable takes all
                // space below the anchor down to the parent's bottom across the full width; case
                // 23 does the same with 16dp gaps.
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
            12 -> {
                scope.top.linkTo(anchors.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end, 16.dp)
            }
            13 -> {
                scope.top.linkTo(anchors.bottom, 24.dp)
                scope.end.linkTo(scope.parent.end)
            }
            14 -> {
                scope.top.linkTo(anchors.bottom, 24.dp)
                scope.end.linkTo(scope.parent.end)
            }
            15 -> {
                scope.top.linkTo(anchors.bottom, 12.dp)
                scope.start.linkTo(scope.parent.start)
            }
            16 -> {
                scope.start.linkTo(scope.parent.start)
                // With top and bottom both linked and height left to wrap, the composable is
                // centered vertically between 12dp below the anchor and 80dp above the parent's
                // bottom, while its width fills the parent.
                scope.bottom.linkTo(scope.parent.bottom, 80.dp)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(anchors.bottom, 12.dp)
                scope.width = Dimension.fillToConstraints
            }
            17 -> {
                scope.start.linkTo(anchors.end, 6.dp)
                scope.top.linkTo(scope.parent.top, 3.dp)
            }
            18 -> {
                scope.start.linkTo(scope.parent.start, 20.dp)
                scope.top.linkTo(anchors.bottom, 12.dp)
            }
            19 -> {
                scope.top.linkTo(anchors.top)
                scope.bottom.linkTo(anchors.bottom)
            }
            20 -> {
                scope.start.linkTo(scope.parent.start, 20.dp)
                scope.top.linkTo(anchors.bottom, 6.dp)
            }
            21 -> {
                scope.top.linkTo(anchors.top)
                scope.bottom.linkTo(anchors.bottom)
            }
            22 -> {
                scope.top.linkTo(anchors.bottom, 12.dp)
            }
            23 -> {
                scope.top.linkTo(anchors.bottom, 16.dp)
                scope.start.linkTo(scope.parent.start, 16.dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
            24 -> {
                scope.top.linkTo(anchors.bottom, 14.dp)
                scope.end.linkTo(scope.parent.end)
            }
            25 -> {
                scope.top.linkTo(anchors.bottom, 14.dp)
                scope.end.linkTo(scope.parent.end)
            }
            26 -> {
                scope.top.linkTo(anchors.bottom, 12.dp)
            }
            27 -> {
                scope.start.linkTo(anchors.end, 1.dp)
                scope.top.linkTo(scope.parent.top, 3.dp)
            }
            28 -> {
                scope.end.linkTo(anchors.start)
                scope.top.linkTo(scope.parent.top)
            }
            else -> {
                // Fallback for every other index: aligned to the parent's end and vertically
                // centered on the anchor.
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(anchors.top)
                scope.bottom.linkTo(anchors.bottom)
            }
        }
    }
}
