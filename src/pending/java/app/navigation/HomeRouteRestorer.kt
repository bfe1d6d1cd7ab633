/*
 * Picks a navigation step on controller by mode each time it is invoked, and invoke always returns
 * Unit. Modes 0, 6 and 7 call controller.n(), and modes 1 to 5 pass fixed route names to c5.t_2.m.
 * Any other mode runs the home restore path, which ends on the "home" route whether or not
 * restoring worked.
 */
package app.navigation

import app.helpers.AppConstants
import kotlin.collections.ArrayDeque

class HomeRouteRestorer(
    private val controller: c5.h0_2,
    private val mode: Int
) : Function0<Any> {

    fun navigateHomeRestoring() {
        when (mode) {
            0, 6, 7 -> controller.n()
            1 -> c5.t_2.m(controller, "editProfile")
            2 -> c5.t_2.m(controller, "wallet")
            3 -> {
                AppConstants.searchOrigin = null
                AppConstants.searchDestination = null
                AppConstants.searchResult = null
                AppConstants.searchFlag = false
                c5.t_2.m(controller, "rideSearch")
            }
            // Same as mode 3, except that searchFlag ends up true.
            4 -> {
                AppConstants.searchOrigin = null
                AppConstants.searchDestination = null
                AppConstants.searchResult = null
                AppConstants.searchFlag = true
                c5.t_2.m(controller, "rideSearch")
            }
            // Unlike modes 3 and 4, the earlier search values in AppConstants are left as they
            // were.
            5 -> c5.t_2.m(controller, "rideSearch")
            else -> {
                // Restore the saved "home" back stack if there is one, then navigate home
                val values = controller.w.values
                val it = values.iterator()
                while (it.hasNext()) {
                    it.next().d = true
                }
                var restored: Boolean
                val routeHashCode = c5.a0_2.a("home").hashCode()
                val m_map = controller.m
                // When a saved entry exists under the hash of c5.a0_2.a("home"), controller.u does
                // the restore directly. Otherwise the destination is resolved by hand below.
                if (m_map.containsKey(routeHashCode)) {
                    restored = controller.u(routeHashCode, null, null)
                } else {
                    val destination = controller.c
                    // With no current destination the result is null. A current destination whose
                    // J is "home", or whose p("home") is non-null, is used itself. Otherwise
                    // "home" is looked up through v on the graph found from g.r(), unless
                    // kotlin.text.p_2.j("home") is true.
                    val destForRoute = when {
                        destination == null -> null
                        destination.J == "home" -> controller.c
                        else -> {
                            val destination2 = controller.c
                            if (destination2!!.p("home") != null) {
                                controller.c
                            } else {
                                var navGraph = controller.g.r() as c5.k_2?
                                val destination3 = navGraph?.y ?: controller.c!!
                                val navGraph2 = (destination3 as? c5.e0_2) ?: destination3.y!!
                                if (kotlin.text.p_2.j("home")) null else navGraph2.v("home", true)
                            }
                        }
                    }
                    if (destForRoute == null) {
                        val msg = "Restore State failed: route home cannot be found from the current destination ${controller.g()}"
                        throw IllegalStateException(msg.toString())
                    }
                    val destId = m_map[destForRoute.I] as String?
                    val it2 = m_map.values
                    yk.k_2.p(it2, x.h1_2(destId, 6), true)
                    // The saved deque is removed from controller.n, so it can serve at most one
                    // restore.
                    val restoredBackStack = controller.n.remove(destId) as ArrayDeque<*>?
                    val arguments = destForRoute.p("home")!!
                    val pollResult = restoredBackStack?.p() as c5.l_2?
                    val argumentsBundle = pollResult?.D
                    // With no saved deque, pollResult and argumentsBundle are both null and that
                    // null is passed to arguments.b. A false answer marks the restore as failed.
                    restored = if (!arguments.b(argumentsBundle)) {
                        false
                    } else {
                        controller.d(controller.i(restoredBackStack), null, null)
                    }
                }
                val values2 = controller.w.values
                val it3 = values2.iterator()
                while (it3.hasNext()) {
                    it3.next().d = false
                }
                var shouldPop = restored
                // controller.b() runs only when the restore succeeded and controller.p("home",
                // true, false) also returns true.
                if (shouldPop) {
                    if (controller.p("home", true, false)) {
                        controller.b()
                    }
                }
                c5.t_2.m(controller, "home")
            }
        }
    }

    override fun invoke(): Any {
        navigateHomeRestoring()
        return Unit
    }
}
