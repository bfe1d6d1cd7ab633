/*
 * Supplies the home activity's navigation graph and its callbacks through one function object,
 * where the index picks what invoke does. Indexes 0 and 7 return enter transitions, while 1 and
 * every index from 8 upward return exit transitions. Indexes 2 to 4 register routes on a
 * NavGraphBuilder, 5 shows a toast and 6 launches an Intent through the activity's result
 * launcher. Each registered route wraps a HomeComposableLambda, and that lambda's own index picks
 * the screen. Index 4's graph also nests two graphs, which are filled by new instances with
 * indexes 2 and 3.
 */
package app.home.ui

import android.content.Intent
import animation.AnimationScope
import animation.ComposeLambda
import animation.SlotScope
import animation.SlotState
import com.example.myapplication.home.HomeActivity
import composelambda.TrackedComposable
import dialognav.LogoutDestination
import dialognav.LogoutNavigator
import dialogs.ScreenOptions
import motion.AnimationEasing
import app.functional.AnimationSpecs
import navigation.NavGraphBuilder
import rides.ui.RideUiUtils
import runnables.ToastRunnable

class HomeRouteLambda(
    val activity: HomeActivity,
    val index: Int
) : (Any?) -> Any {

    /**
     * Index 0 slides in from the right and every other index from a third of the width on the left. The duration is read from
     * activity.retryDelay on each call.
     */
    fun enterTransition(scope: AnimationScope): SlotScope = when (index) {
        0 -> androidx.compose.animation.a_2.d(AnimationSpecs.tween(activity.retryDelay, easing = AnimationEasing.standard), HomeCallbacks.Identity)
        else -> androidx.compose.animation.a_2.d(AnimationSpecs.tween(activity.retryDelay, easing = AnimationEasing.standard), HomeCallbacks.NegatedByThree)
    }

    /**
     * Index 1 slides out a third of the width to the left and every other index, including 7, to the right.
     */
    fun exitTransition(scope: AnimationScope): SlotState = when (index) {
        // Invoke reaches this for index 1 and for every index of 8 or more, and all of those other
        // indexes take the Pass branch.
        1 -> androidx.compose.animation.a_2.e(AnimationSpecs.tween(activity.retryDelay, easing = AnimationEasing.standard), HomeCallbacks.Negated)
        else -> androidx.compose.animation.a_2.e(AnimationSpecs.tween(activity.retryDelay, easing = AnimationEasing.standard), HomeCallbacks.Pass)
    }

    /**
     * Indexes 2 and 3 each register a single route. Any other index, which invoke passes here only
     * as 4, registers the full home graph, including the logout dialog and both nested graphs.
     */
    fun buildGraph(builder: NavGraphBuilder) {
        when (index) {
            // The search screen is composed by HomeComposableLambda index 5, which shows
            // MultiStopScreen.
            2 -> activity.addComposableRoute(builder, "search", TrackedComposable(-1646649279, HomeComposableLambda(activity, 5), true))
            3 -> {
                RideUiUtils.addComposeDestination(
                    builder, "all_addresses",
                    content = TrackedComposable(1083113422, HomeComposableLambda(activity, 6), true)
                )
            }
            else -> {
                // The home route uses index 7, which composes the activity's HomeNavHost.
                activity.addComposableRoute(builder, "home", TrackedComposable(1750272012, HomeComposableLambda(activity, 7), true))
                activity.addComposableRoute(builder, "editProfile", TrackedComposable(-290216907, HomeComposableLambda(activity, 8), true))
                RideUiUtils.addComposeDestination(builder, "ProfilePreferences", content = TrackedComposable(344918960, HomeComposableLambda(activity, 9), true))
                RideUiUtils.addComposeDestination(builder, "LanguagePreferences", content = TrackedComposable(2080198361, HomeComposableLambda(activity, 10), true))
                // Index 11 has an empty branch in HomeComposableLambda, so inbox composes nothing.
                RideUiUtils.addComposeDestination(builder, "inbox", content = TrackedComposable(337974520, HomeComposableLambda(activity, 11), true))
                RideUiUtils.addComposeDestination(builder, "history", content = TrackedComposable(-1404249321, HomeComposableLambda(activity, 12), true))
                RideUiUtils.addComposeDestination(builder, "scheduleRide", content = TrackedComposable(1148494134, HomeComposableLambda(activity, 13), true))
                RideUiUtils.addComposeDestination(builder, "support_main", content = TrackedComposable(-593729707, HomeComposableLambda(activity, 14), true))
                RideUiUtils.addComposeDestination(builder, "notifications", content = TrackedComposable(1959013748, HomeComposableLambda(activity, 15), true))
                RideUiUtils.addComposeDestination(builder, "wallet", content = TrackedComposable(216789907, HomeComposableLambda(activity, 0), true))
                activity.addComposableRoute(builder, "rideDetail", TrackedComposable(-2032440748, HomeComposableLambda(activity, 1), true))
                RideUiUtils.addComposeDestination(builder, "WalletTransactionsHistoryScreen", content = TrackedComposable(-1525433934, HomeComposableLambda(activity, 2), true))
                // Index 3 composes no screen and instead calls openRideScreen once per back stack
                // entry.
                RideUiUtils.addComposeDestination(builder, "selectRydeType", content = TrackedComposable(1027309521, HomeComposableLambda(activity, 3), true))
                // endRide is registered whatever the current destination is
                activity.addComposableRoute(builder, "endRide", TrackedComposable(18378897, HomeComposableLambda(activity, 4), true))

                // The logout destination is built by hand: the provider's LogoutNavigator is
                // fetched by class and cast, then paired with the options and content.
                val logoutProvider = builder.provider
                val logoutScreenOptions = ScreenOptions(false, false, 7)
                val logoutFactory = TrackedComposable(-622223924, ComposeLambda(activity, 8), true)
                val logoutRoute = "logout"
                val logoutProviderNav = logoutProvider.getNavigator(LogoutNavigator::class.java)
                val logoutDest = LogoutDestination(logoutProviderNav as LogoutNavigator, logoutScreenOptions, logoutFactory)
                // The route is assigned before addDestination, so the destination is added already
                // carrying it.
                logoutDest.route = logoutRoute
                builder.addDestination(logoutDest)
                // This nested graph is filled by a new HomeRouteLambda with index 2, whose
                // buildGraph adds only the search route.
                RideUiUtils.addDestinationNode(builder, "search", "rideSearch", HomeRouteLambda(activity, 2))

                // Likewise, index 3 fills this nested graph with only all_addresses.
                RideUiUtils.addDestinationNode(builder, "all_addresses", "SAVED_ADDRESSES", HomeRouteLambda(activity, 3))
            }
        }
    }

    /**
     * Each branch casts the argument to the type it needs, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        return when (index) {
            0 -> enterTransition(value as AnimationScope)
            1 -> exitTransition(value as AnimationScope)
            2, 3, 4 -> buildGraph(value as NavGraphBuilder)
            5 -> {
                val message = value as String
                // The toast is posted to the UI thread only while the activity is not finishing;
                // otherwise the message is dropped.
                if (!activity.isFinishing) {
                    activity.runOnUiThread(ToastRunnable(10, message, activity))
                }
                // Unit is returned explicitly because invoke must produce a non-null Any.
                Unit
            }
            6 -> activity.activityResultLauncher.launch(value as Intent)
            // Index 7 takes enterTransition's else branch, so it enters like every index except 0.
            7 -> enterTransition(value as AnimationScope)
            else -> exitTransition(value as AnimationScope)
        }
    }
}
