/*
 * Places a view below an anchor reference across the parent's width, and shows it only when the
 * ride summary's status is 3. An instance is itself a (ConstrainScope) -> Unit function, so it can
 * be passed wherever a constrain block is expected. The anchor and ride data are fixed when it is
 * built, so a changed ride summary needs a new instance.
 */
package app.home3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel

class RideStatusConstraintLambda(
    private val anchor: ConstrainedLayoutReference,
    private val rideDetail: GetRideSummaryResponseModel,
    private val variant: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Variants 0 and 1 and every other value all reach the same applyConstraints call, so
        // variant does not change the result.
        when (variant) {
            0 -> applyConstraints(scope)
            1 -> applyConstraints(scope)
            else -> applyConstraints(scope)
        }
    }

    // Places the view below the anchor, spanning the parent's width; shown only when the ride status is 3
    private fun applyConstraints(scope: ConstrainScope) {
        // Leaves a 12 dp gap between the anchor's bottom edge and this view's top.
        scope.top.linkTo(anchor.bottom, 12.dp)
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        // Having both start and end linked lets fillToConstraints stretch the width across the
        // whole span between them.
        scope.width = Dimension.fillToConstraints
        val status = rideDetail.status
        // A null status fails the first check, so the view is Gone and takes no space in the
        // layout.
        scope.visibility = if (status != null && status == 3) Visibility.Visible else Visibility.Gone
    }
}
