/*
 * Produces a modifier from gestures.a_2.d for the scroller position. Two values are cached in the
 * composer: the Function1 from t.b0_2 and an m2_2 wrapper. Each is rebuilt and stored through g0
 * only when g reports a changed input or K returns r0.m_2.a. Every U call is closed by a t(false)
 * call, with the first one closed last, so new branches must keep that pairing.
 */
package app.home.lambdas

class ScrollableModifierLambda(
    val scrollerPosition: p2_2,
    val enabled: Boolean,
    val interactionSource: a0.m_2
) : Function3<d1.o_2, r0.n_2, Int, d1.o_2> {
    override fun invoke(modifier: d1.o_2, composer: r0.n_2, i: Int): d1.o_2 {
        val composerImpl = composer as r0.r_2
        composerImpl.U(805428266)
        val isRtl = composerImpl.m(z1.q1_2.k) == s2.l_2.Rtl
        val position = scrollerPosition
        // only horizontal scrolling in a right-to-left layout keeps its direction
        val reverseDirection = position.e.value as y.o1_2 == y.o1_2.Vertical || !isRtl
        composerImpl.U(753734506)
        val positionChanged = composerImpl.g(position)
        var consumeScrollDelta = composerImpl.K()
        val empty = r0.m_2.a
        if (positionChanged || consumeScrollDelta == empty) {
            consumeScrollDelta = t.b0_2(position, 20)
            composerImpl.g0(consumeScrollDelta)
        }
        val consume = consumeScrollDelta as Function1<*, *>
        composerImpl.t(false)
        val scrollableState = com.bumptech.glide.c_2.w(consume, composerImpl, 0)
        composerImpl.U(511388516)
        val stateChanged = composerImpl.g(scrollableState) or composerImpl.g(position)
        var wrapper = composerImpl.K()
        if (stateChanged || wrapper == empty) {
            wrapper = m2_2(scrollableState, position)
            composerImpl.g0(wrapper)
        }
        composerImpl.t(false)
        // Scrolling is enabled only when enabled is set and position.b.e() is non-zero.
        val result = androidx.compose.foundation.gestures.a_2.d(
            d1.l_2.b,
            wrapper as m2_2,
            position.e.value as y.o1_2,
            enabled && position.b.e() != 0.0f,
            reverseDirection,
            interactionSource,
            16
        )
        composerImpl.t(false)
        return result
    }
}
