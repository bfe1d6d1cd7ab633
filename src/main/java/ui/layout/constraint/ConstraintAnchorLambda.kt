/*
 * Shared stateless callback that passes the i_2 scope's e field and parts of its c field to two
 * helper calls.
 */
package ui.layout.constraint

import kotlin.jvm.internal.Lambda
import app.handlers.i_2

object ConstraintAnchorLambda : Lambda<Unit>(1), (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        val edge = scope.e
        val parent = scope.c
        com.bumptech.glide.c_2.r(edge, parent.c, 24f, 4)
        i_2.a(scope, parent.b, parent.d, 0f, 0f, 124)
    }
}
