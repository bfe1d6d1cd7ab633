/*
 * Callback holding an anchor and a kind flag: it links the scope's g field to its parent's e with
 * 24f, places the anchor through i_2.a, then passes a0_2(y_2.y) to scope.d.
 */
package ui.layout.constraint

import kotlin.jvm.internal.Lambda
import app.handlers.a0_2
import app.handlers.i_2
import app.handlers.n_2
import app.handlers.y_2

internal class ConstraintChainLambda(
    private val anchor: n_2,
    private val kind: Int
) : Lambda<Unit>(1), (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        // A nonzero kind puts the anchor as the second argument with offsets 8f then 16f; zero
        // puts it third, after parent.b, with 16f then 8f.
        if (this.kind != 0) {
            val edge = scope.g
            val parent = scope.c
            com.bumptech.glide.c_2.r(edge, parent.e, 24f, 4)
            i_2.a(scope, this.anchor, parent.d, 8f, 16f, 112)
            scope.d(a0_2(y_2.y))
            return
        }
        val edge = scope.g
        val parent = scope.c
        com.bumptech.glide.c_2.r(edge, parent.e, 24f, 4)
        i_2.a(scope, parent.b, this.anchor, 16f, 8f, 112)
        scope.d(a0_2(y_2.y))
    }
}
