/*
 * Works like the enter factory but goes through a_2.c, again built from w.e_2.k(700).
 */
package app.navigation

object ExitTransitionFactory : Function1<v.q_2, Any> {
    override fun invoke(scope: v.q_2): Any =
        androidx.compose.animation.a_2.c(w.e_2.k(700))
}
