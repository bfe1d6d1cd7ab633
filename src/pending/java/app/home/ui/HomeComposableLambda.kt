package app.home.ui

import animation.RouteScope
import backnav.BackNavigation
import app.launch.AppBootstrap
import app.support.ChatSupportScreen
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.home.HomeActivity
import composeruntime.ComposeContext
import app.ride.ui.RideFeedbackScreens
import app.ui.helpers.ComposeHelpers
import imagerequest.ImageRequestFactory
import app.ui.internal.LauncherHelper
import app.addresspicker.MultiStopScreen
import navhelpers.NavHelper
import navigation.NavBackStackEntry
import profile.ProfileScreen
import rides.ui.RideUiUtils
import transactions.TransactionScreen

/**
 * The index selects the screen to compose, and HomeRouteLambda.buildGraph sets the mapping, for
 * example 7 for "home", 0 for "wallet" and 4 for "endRide". Indexes 15 and above fall through to
 * the settings screen.
 */
class HomeComposableLambda(
    val activity: HomeActivity,
    val index: Int
) : (RouteScope, NavBackStackEntry, ComposeContext, Int) -> Unit {

    fun content(scope: RouteScope, entry: NavBackStackEntry, composer: ComposeContext) {
        when (index) {
            0 -> ImageRequestFactory.createRequest(activity.navController, null, composer, 8, 2)
            1 -> ComposeHelpers.HelpScreen(activity.navController, null, composer, 8, 2)
            2 -> TransactionScreen(activity.navController, null, composer, 8, 2)
            3 -> {
                // Index 3 composes nothing and calls openRideScreen instead, so every composition
                // of this route calls it again.
                RideActivity.instance
                AppBootstrap.openRideScreen(activity)
            }
            4 -> RideFeedbackScreens.rideFeedbackScreen(activity.navController, null, composer, 8, 2)
            5 -> MultiStopScreen(activity.navController, null, composer, 8, 2)
            6 -> RideUiUtils.rideScreenHost(activity.navController, null, composer, 8, 2)
            7 -> activity.HomeNavHost(activity.navController, null, composer, 520, 2)
            8 -> NavHelper.addAddressPicker(activity.navController, null, BackNavigation(activity, 19), composer, 8, 2)
            9 -> NavHelper.addCardScreen(activity.navController, null, composer, 8, 2)
            10 -> LauncherHelper.launcherScreen(activity.navController, null, composer, 8, 2)
            11 -> ProfileScreen.profileScreen(activity.navController, composer, 8, 0)
            12 -> NavHelper.addHistoryScreen(activity.navController, null, composer, 8, 2)
            13 -> LauncherHelper.scheduleScreen(activity.navController, null, composer, 8, 2)
            14 -> ChatSupportScreen.chatSupportContent(activity.navController, composer, 8)
            else -> NavHelper.addSettingsScreen(activity.navController, null, composer, 8, 2)
        }
    }

    /**
     * The changed flags are dropped, and no branch reads scope or entry.
     */
    override fun invoke(scope: RouteScope, entry: NavBackStackEntry, composer: ComposeContext, changed: Int) {
        content(scope, entry, composer)
    }
}
