package app.home.ui

import animation.RouteScope
import app.launch.AppBootstrap
import app.support.ChatSupportScreen
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.home.HomeActivity
import composeruntime.ComposeContext
import app.ride.ui.RideFeedbackScreens
import app.ui.helpers.ComposeHelpers
import imagerequest.ImageRequestFactory
import app.addresspicker.MultiStopScreen
import app.ui.internal.LauncherHelper
import navhelpers.NavHelper
import navigation.NavBackStackEntry
import app.profile.EditProfileScreen
import app.profile.LanguageScreen
import app.profile.PushPreferencesScreen
import app.transactions.TransactionScreen
import app.ui.address.AddressScreen
import home.notifications.NotificationsScreen

/**
 * The index selects the screen to compose, and HomeRouteLambda.buildGraph sets the mapping, for
 * example 7 for "home", 0 for "wallet" and 4 for "endRide". Indexes 15 and above fall through to
 * the notifications screen.
 */
class HomeComposableLambda(
    val activity: HomeActivity,
    val index: Int
) : (RouteScope, NavBackStackEntry, ComposeContext, Int) -> Unit {

    private var rideOpenedFor: NavBackStackEntry? = null

    fun content(scope: RouteScope, entry: NavBackStackEntry, composer: ComposeContext) {
        when (index) {
            0 -> ImageRequestFactory.createRequest(activity.navController)
            1 -> ComposeHelpers.HelpScreen(activity.navController)
            2 -> TransactionScreen(activity.navController)
            3 -> {
                // Index 3 composes nothing and calls openRideScreen instead, once per back stack
                // entry of this route.
                RideActivity.instance
                if (rideOpenedFor !== entry) {
                    rideOpenedFor = entry
                    AppBootstrap.openRideScreen(activity)
                }
            }
            4 -> RideFeedbackScreens.rideFeedbackScreen(activity.navController)
            5 -> MultiStopScreen(activity.navController)
            6 -> AddressScreen(activity.navController)
            7 -> activity.HomeNavHost(activity.navController)
            8 -> EditProfileScreen(activity.navController)
            9 -> PushPreferencesScreen(activity.navController)
            10 -> LanguageScreen(activity.navController)
            11 -> {} // its screen (profile.ProfileScreen.profileScreen) has no body in the first commit
            12 -> NavHelper.addHistoryScreen(activity.navController)
            13 -> LauncherHelper.scheduleScreen(activity.navController)
            14 -> ChatSupportScreen.chatSupportContent(activity.navController)
            else -> NotificationsScreen(activity.navController)
        }
    }

    /**
     * The changed flags are dropped, no branch reads scope, and only index 3 reads entry.
     */
    override fun invoke(scope: RouteScope, entry: NavBackStackEntry, composer: ComposeContext, changed: Int) {
        content(scope, entry, composer)
    }
}
