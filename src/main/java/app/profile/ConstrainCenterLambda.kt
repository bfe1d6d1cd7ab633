/*
 * Calls c_2.r with 24f, then i_2.a with margin 26f on both sides, then hands an a0_2 value to
 * scope.d.
 */
package app.profile

import com.bumptech.glide.c_2
import app.handlers.a0_2
import app.handlers.i_2

object ConstrainCenterLambda : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        c_2.r(scope.g, scope.c.e, 24f, 4)
        val margin = 26f
        i_2.a(scope, scope.c.b, scope.c.d, margin, margin, 112)
        scope.d(a0_2(y2.y_2.y))
    }
}
