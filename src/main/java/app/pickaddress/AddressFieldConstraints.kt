/*
 * Constraint block for a ConstraintLayout child that sets its bottom 24dp above the parent's
 * bottom and its start and end 54dp in from the parent's sides.
 */
package app.pickaddress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object AddressFieldConstraints : (ConstrainScope) -> Unit {
    override fun invoke(fieldRef: ConstrainScope) {
        fieldRef.run {
            val parent = fieldRef.parent
            parent.bottom.also {
                fieldRef.bottom.linkTo(it, 24.dp)
            }
            val horizontalAnchor = parent.start
            horizontalAnchor.also {
                fieldRef.start.linkTo(it, 54.dp)
            }
            val horizontalAnchor2 = parent.end
            horizontalAnchor2.also {
                fieldRef.end.linkTo(it, 54.dp)
            }

            // fillToConstraints stretches the width across the space between the two 54dp side
            // links; with a content-sized width those links would only center the child.
            fieldRef.width = Dimension.fillToConstraints
        }
    }
}
