/*
 * Function object that takes a Boolean, ignores it and returns Unit.
 */
package app.profile

object BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
