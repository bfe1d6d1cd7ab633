/*
 * Replaces an animatable's lower bound and keeps its upper bound. Both bounds are turned into
 * vectors with the animatable's converter, and a null bound falls back to j or k. The vectors are
 * compared index by index, and then both the vectors and the raw values are stored. When d.value
 * is false, the current value is passed through c and written back only if that changes it.
 */
package app.ui.addresssearch

import kotlin.jvm.internal.Lambda

/**
 * Updates the lower bound of an animatable, keeping its upper bound,
 * and clamps the current value when no animation is running.
 */
class BoundsUpdateLambda(val animatable: w.d_2, val lowerBound: Float) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val lower: Float? = lowerBound
        val upper = animatable.g
        val converter = animatable.a
        val lowerVector = lower?.let { converter.a.invoke(it) as w.t_2? } ?: animatable.j
        val upperVector = upper?.let { converter.a.invoke(it) as w.t_2? } ?: animatable.k
        val size = lowerVector.b()
        for (i in 0 until size) {
            // For example, a lower bound of 5f and an upper bound of 3f on one dimension fail at
            // index 0 with an IllegalStateException, before any field is changed.
            check(lowerVector.a(i) <= upperVector.a(i)) {
                "Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " +
                    lowerVector + " is greater than upper bound " + upperVector + " on index " + i
            }
        }
        animatable.l = lowerVector
        animatable.m = upperVector
        animatable.g = upper
        animatable.f = lower
        if (!(animatable.d.value as Boolean)) {
            val clamped = animatable.c(animatable.d())
            if (clamped != animatable.d()) {
                animatable.c.y.value = clamped
            }
        }
        return Unit
    }
}
