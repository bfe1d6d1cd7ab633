/*
 * Calls c_2.r and c_2.s on pairs of scope fields, with 12f and 16f.
 */
package app.profile

import com.bumptech.glide.c_2
import app.handlers.i_2

object ConstrainBottomRowLambda : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        c_2.r(scope.e, scope.c.c, 12f, 4)
        c_2.s(scope.d, scope.c.b, 16f, 4)
    }
}
