/*
 * A location callback that accepts each Location and discards it.
 */
package login

import android.location.Location

object IgnoreLocationAction : (Location) -> Unit {
    override fun invoke(p1: Location) {}

}
