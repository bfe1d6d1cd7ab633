/*
 * Builds four handlers from one manager, the two r1_2 ones told apart by codes 0 and 1, and passes
 * them with inputScope to ml.j0_2.s.
 */
package app.home.lambdas

class FlowCollectorLambda(val inputScope: t1.c0_2, val manager: v1_2) : suspend (ml.f0_2) -> Unit {
    override suspend fun invoke(scope: ml.f0_2) {
        val manager = this.manager
        val onDragStart = q1_2(manager, 0)
        val onDragEnd = r1_2(manager, 0)
        val onDragCancel = r1_2(manager, 1)
        val onDrag = v.h_2(manager, 3)
        ml.j0_2.s(inputScope, y.k0_2(onDragStart, onDrag, onDragCancel, onDragEnd, null))
    }
}
