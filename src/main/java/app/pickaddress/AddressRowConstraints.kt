/*
 * Constraint block that links a child's start, end and top to the parent's and its bottom 25dp
 * above the parent's bottom.
 */
package app.pickaddress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object AddressRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(addressRef: ConstrainScope) {
        addressRef.run {
            val parent = addressRef.parent
            addressRef.start.linkTo(parent.start)
            addressRef.end.linkTo(parent.end)
            addressRef.top.linkTo(parent.top)
            addressRef.bottom.linkTo(parent.bottom, 25.dp)
        }
    }
}
