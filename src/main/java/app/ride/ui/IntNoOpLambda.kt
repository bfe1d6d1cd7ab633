/*
 * Singleton one-argument Int callback whose invoke ignores its argument and does nothing.
 */
package app.ride.ui

import kotlin.jvm.internal.Lambda

object IntNoOpLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
