/*
 * A shared callback that does nothing when invoked; the private constructor makes EMPTY its only
 * instance.
 */
package app.ride.ui

class NoOpLambda private constructor() : Function0<Unit> {

    override fun invoke() {}

    companion object {
        val EMPTY = NoOpLambda()
    }
}
