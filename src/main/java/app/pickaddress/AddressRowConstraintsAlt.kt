/*
 * Sets the same four links as AddressRowConstraints: start, end and top to the parent's, and
 * bottom 25dp above the parent's bottom. It sets no width or height, so the child keeps its own
 * size.
 */
package app.pickaddress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object AddressRowConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(addressRef: ConstrainScope) {
        addressRef.run {
            val parent = addressRef.parent
            parent.start.also {
                addressRef.start.linkTo(it)
            }
            parent.end.also {
                addressRef.end.linkTo(it)
            }
            parent.top.also {
                addressRef.top.linkTo(it)
            }
            parent.bottom.also {
                addressRef.bottom.linkTo(it, 25.dp)
            }
        }
    }
}
