/*
 * A Function0 whose invoke does nothing for any id; EMPTY and NOOP are shared instances.
 */
package app.booking

class UnitLambda(private val id: Int) : Function0<Unit> {
    override fun invoke(): Unit = when (id) {
        0 -> { }
        else -> { }
    }
    companion object {
        val EMPTY = UnitLambda(0)
        val NOOP  = UnitLambda(1)
    }
}
