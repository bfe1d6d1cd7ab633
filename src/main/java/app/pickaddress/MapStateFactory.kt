/*
 * Each call builds a new zh.k_2, and both kind branches are identical.
 */
package app.pickaddress

class MapStateFactory(val kind: Int) : Function0<zh.k_2> {
    override fun invoke(): zh.k_2 {
        return when (kind) {
            0 -> zh.k_2()
            else -> zh.k_2()
        }
    }
}
