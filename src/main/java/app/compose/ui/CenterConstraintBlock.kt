package app.compose.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.handlers.i_2

// constrainAs block for the selection icon of an option row.
object CenterConstraintBlock : Lambda<Unit>(1), Function1<i_2, Unit> {
    /**
     * Links scope.e to parent.c with 6f and scope.f to parent.d with 0f; nothing else is set.
     */
    override fun invoke(scope: i_2) {
        val anchorable = scope.e
        val parent = scope.c
        com.bumptech.glide.c_2.r(anchorable, parent.c, 6f, 4)
        com.bumptech.glide.c_2.s(scope.f, parent.d, 0.0f, 6)
    }
}
