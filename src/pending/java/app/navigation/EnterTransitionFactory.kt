/*
 * Ignores its scope and returns an a_2.b transition built from w.e_2.k(700).
 */
package app.navigation

object EnterTransitionFactory : Function1<v.q_2, Any> {
    override fun invoke(scope: v.q_2): Any =
        androidx.compose.animation.a_2.b(w.e_2.k(700))
}
