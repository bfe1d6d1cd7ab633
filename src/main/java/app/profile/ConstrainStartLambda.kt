/*
 * Calls c_2.r with 12f, then i_2.a with zero on both sides and flag 124.
 */
package app.profile

import com.bumptech.glide.c_2
import app.handlers.i_2

object ConstrainStartLambda : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        c_2.r(scope.e, scope.c.c, 12f, 4)
        i_2.a(scope, scope.c.b, scope.c.d, 0.0f, 0.0f, 124)
    }
}
