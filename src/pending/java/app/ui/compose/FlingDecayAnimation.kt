/*
 * Derives fling distance and duration from a velocity and two scale fields, which b also uses to
 * build a size-based value. The secondary constructor sets decayRate to the density's b() times
 * fixed factors.
 */
package app.ui.compose

import animation.u0_2
import animation.v0_2

class FlingDecayAnimation(
    val frictionScale: Float,
    val decayRate: Float
) : j1.m0_2 {
    constructor(
        frictionScale: Float,
        density: s2.b_2
    ) : this(
        frictionScale,
        density.b() * 386.0878f * 160f * 0.84f
    )

    /**
     * The sign of velocity is dropped; a velocity of zero gives log(0), which is negative
     * infinity.
     */
    fun logDecayOf(velocity: Float): Double =
        Math.log((Math.abs(velocity) * 0.35f).toDouble() / (frictionScale * decayRate))

    /**
     * With r = v0_2.a and L = logDecayOf(velocity), distance is
     * exp(r/(r-1)·L)·frictionScale·decayRate and duration is exp(L/(r-1))·1000 milliseconds.
     */
    fun sampleFling(velocity: Float): u0_2 {
        val decayLog = logDecayOf(velocity)
        val decelerationRate = v0_2.a.toDouble()
        val decelerationRateMinusOne = decelerationRate - 1.0
        val distance =
            (Math.exp(decelerationRate / decelerationRateMinusOne * decayLog) * (frictionScale * decayRate)).toFloat()
        return u0_2(
            velocity,
            distance,
            (Math.exp(decayLog / decelerationRateMinusOne) * 1000.0).toLong()
        )
    }

    override fun b(
        size: Long,
        layoutDirection: s2.l_2,
        density: s2.b_2
    ): j1.i0_2 =
        j1.d0_2(
            i1.d_2(
                kotlin.ranges.a_2.b(i1.f_2.d(size) * frictionScale, i1.f_2.d(size) - 1f),
                0f,
                kotlin.ranges.a_2.a(i1.f_2.d(size) * decayRate, 1f),
                i1.f_2.b(size)
            )
        )
}
