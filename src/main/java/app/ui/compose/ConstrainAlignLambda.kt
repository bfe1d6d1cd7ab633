package app.ui.compose

import kotlin.jvm.internal.Lambda

/** Body of a constrainAs block linking the reference's anchors to the parent's. */
class ConstrainAlignLambda(arity: Int) : Lambda<Unit>(arity), (y2.i_2) -> Unit {

    /**
     * One shared INSTANCE is enough because the lambda captures no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ConstrainAlignLambda(1)
    }

    override fun invoke(scope: y2.i_2) {
        val parent = scope.c
        // Scope's d, e, g, f are paired with parent's b, c, e, d, all with margin 0f.
        com.bumptech.glide.c_2.s(scope.d, parent.b, 0f, 6)
        com.bumptech.glide.c_2.r(scope.e, parent.c, 0f, 6)
        com.bumptech.glide.c_2.r(scope.g, parent.e, 0f, 6)
        com.bumptech.glide.c_2.s(scope.f, parent.d, 0f, 6)
    }
}
