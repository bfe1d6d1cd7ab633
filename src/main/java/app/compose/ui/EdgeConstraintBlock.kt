package app.compose.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.handlers.i_2

// constrainAs block linking one horizontal and two vertical anchors to the parent.
object EdgeConstraintBlock : Lambda<Unit>(1), Function1<i_2, Unit> {
    /**
     * Same as CenterConstraintBlock except 5f instead of 6f and an extra link from scope.d to
     * parent.b.
     */
    override fun invoke(scope: i_2) {
        val anchorable = scope.e
        val parent = scope.c
        com.bumptech.glide.c_2.r(anchorable, parent.c, 5f, 4)
        com.bumptech.glide.c_2.s(scope.d, parent.b, 0.0f, 6)
        com.bumptech.glide.c_2.s(scope.f, parent.d, 0.0f, 6)
    }
}
