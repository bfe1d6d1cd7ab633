/*
 * Gives a ConstraintLayout child the same placement as AddressFieldConstraints: bottom 24dp above
 * the parent's bottom, start and end 54dp in from the parent's sides.
 */
package app.pickaddress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object AddressFieldConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(addressRef: ConstrainScope) {
        addressRef.run {
            val parent = addressRef.parent
            val horizontalAnchor = parent.bottom
            horizontalAnchor.also {
                addressRef.bottom.linkTo(it, 24.dp)
            }
            val horizontalAnchor2 = parent.start
            horizontalAnchor2.also {
                addressRef.start.linkTo(it, 54.dp)
            }
            val horizontalAnchor3 = parent.end
            horizontalAnchor3.also {
                addressRef.end.linkTo(it, 54.dp)
            }
            // The width fills the span left between the two 54dp insets, so on a 400dp-wide parent
            // the child is 292dp wide.
            addressRef.width = Dimension.fillToConstraints
        }
    }
}
