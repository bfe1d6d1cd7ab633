package app.home.lambdas

class OrientationSemanticsLambda : Function2<a1.d_2, p2_2, Any?> {

    override fun invoke(
        scope: a1.d_2,
        position: p2_2
    ): Any? {
        // saves the scroll offset and whether the orientation is vertical
        return yk.f_2.g(position.a.e(), position.e.value as y.o1_2 == y.o1_2.Vertical)
    }

    /**
     * The class holds no state, so the single INSTANCE serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE: OrientationSemanticsLambda = OrientationSemanticsLambda()
    }

}
