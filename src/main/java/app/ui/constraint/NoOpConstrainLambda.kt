/*
 * Ignores the scope and returns Unit, so no anchor is connected.
 */
package app.ui.constraint

import app.handlers.ConstrainScope

object NoOpConstrainLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = Unit
}
