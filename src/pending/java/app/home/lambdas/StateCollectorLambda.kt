/*
 * Each call passes inputScope and a new s1_2 over manager to ml.j0_2.s.
 */
package app.home.lambdas

class StateCollectorLambda(
    val inputScope: t1.c0_2,
    val manager: v1_2
) : suspend (ml.f0_2) -> Unit {
    override suspend fun invoke(scope: ml.f0_2) {
        ml.j0_2.s(inputScope, s1_2(manager, null))
    }
}
