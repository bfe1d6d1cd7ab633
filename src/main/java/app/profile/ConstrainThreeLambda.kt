/*
 * Makes three calls to c_2.r or c_2.s, each pairing a scope field with zero and flag 6.
 */
package app.profile

import com.bumptech.glide.c_2
import app.handlers.i_2

object ConstrainThreeLambda : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        c_2.r(scope.e, scope.c.c, 0.0f, 6)
        c_2.s(scope.d, scope.c.b, 0.0f, 6)
        c_2.s(scope.f, scope.c.d, 0.0f, 6)
    }
}
