/*
 * Reads a packed Long from I() and takes its low 32 bits as an int. It stores that int as a float
 * in sizeState, and also passes it through density.v0, storing the result in offsetState. Both
 * kind branches run the same steps, so kind does not change the outcome.
 */
package app.pickaddress

class CoordinateCallback(
    val density: s2.b_2,
    val sizeState: r0.g1_2,
    val offsetState: r0.j1_2,
    val kind: Int,
) : Function1<w1.t_2, Unit> {
    override operator fun invoke(coordinates: w1.t_2) {
        when (kind) {
            0 -> {
                // The mask keeps only the low 32 bits: for size 0x0000006400000032 it yields 0x32,
                // which is 50, so 50f is stored.
                val size = coordinates.I()
                (sizeState as r0.y2_2).f(
                    (size and 0xffffffffL).toInt().toFloat(),
                )
                val topLeftOffset = density.v0(
                    (size and 0xffffffffL).toInt()
                )
                offsetState.value = s2.e_2(topLeftOffset)
            }
            else -> {
                val size = coordinates.I()
                (sizeState as r0.y2_2).f(
                    (size and 0xffffffffL).toInt().toFloat(),
                )
                val topLeftOffset = density.v0(
                    (size and 0xffffffffL).toInt()
                )
                offsetState.value = s2.e_2(topLeftOffset)
            }
        }
    }
}
