/*
 * Shared predicate that rejects every kd.k_2 by returning false.
 */
package app.map

object FalseLambda : (kd.k_2) -> Boolean {

    override fun invoke(it: kd.k_2): Boolean {
        return false
    }
}
