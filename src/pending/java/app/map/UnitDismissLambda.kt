/*
 * Shared callback that accepts a kd.k_2 and does nothing.
 */
package app.map

object UnitDismissLambda : (kd.k_2) -> Unit {

    override fun invoke(it: kd.k_2) {
    }
}
