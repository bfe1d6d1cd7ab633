/*
 * Tests the ride history list and the ride detail screen, each hosted in its own small activity.
 * userWithARide signs a user up through the login screens, asks the backend for a ride and steps
 * its status poll four times, moving Robolectric's clock before each poll, so the user ends with a
 * finished ride. The history test taps that ride's row and checks the controller moved to
 * "rideDetail" with AppConstants.rideId set; the detail test sets rideId itself and checks the
 * toast that answers the invoice request.
 */
package app.history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import app.helpers.AppConstants
import backend.Endpoints
import com.google.gson.JsonObject
import compose.ComposeDriver
import navhelpers.NavHelper
import app.ui.helpers.ComposeHelpers
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class RideHistoryScreenTest {
    /** Destinations that only stand on the back stack, for the routes the history leads to. */
    @Navigator.Name("screen")
    class Screens : Navigator<NavDestination>() {
        /**
         * Bare destinations: navigating to one only changes the back stack, and nothing is drawn
         * for it.
         */
        override fun createDestination() = NavDestination(this)
    }

    /** Hosts the "history" route's screen with a controller that knows "rideDetail". */
    class Host : AppCompatActivity() {
        /**
         * Kept so the test can read the current destination after a tap.
         */
        lateinit var nav: NavHostController

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the activity starts with it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            nav = NavHostController(this).apply {
                navigatorProvider.addNavigator(Screens())
                // Both routes are registered on the Screens navigator with "history" as the start,
                // so the history's move to "rideDetail" finds its destination.
                graph = createGraph("history") {
                    for (route in listOf("history", "rideDetail")) destination(NavDestinationBuilder(provider.getNavigator(Screens::class.java), route))
                }
            }
            // The history screen is added through NavHelper with this controller.
            setContent { NavHelper.addHistoryScreen(nav) }
        }
    }

    /** Hosts the "rideDetail" route's screen. */
    class Detail : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The detail screen gets a controller with no graph; the test sets AppConstants.rideId
            // before building this activity.
            setContent { ComposeHelpers.HelpScreen(NavHostController(this)) }
        }
    }

    // A user with a ride from Pearl Tower to City Mall, requested and driven to its end at the stand-in.
    private fun userWithARide(phone: String) = SignedIn.user(phone).also { user ->
        val p = JsonObject().apply {
            // The token ties the ride request to the signed-up user at the backend.
            addProperty("access_token", user.token)
            addProperty("pickup_location_address", "Pearl Tower")
            addProperty("drop_location_address", "City Mall")
        }
        // Endpoints.answer calls the backend's handler directly, without going through the app.
        Endpoints.answer("request_ride", p)
        // Each poll moves it once its step has lasted on the device's clock.
        repeat(4) { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(Endpoints.STEP_MS)); Endpoints.answer("v3/customer/get_current_user_status", p) }
    }

    @Test
    fun theHistoryListsAFinishedRideAndTappingItOpensItsDetail() {
        val user = userWithARide("55520021")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Waits for the drop address; the pickup is then checked in quotes, so it must be a whole
        // text node.
        val shown = SignedIn.waitFor("the ride") { ComposeDriver.print(activity).takeIf { it.contains("City Mall") } }
        assertTrue(shown, shown.contains("\"Pearl Tower\""))
        assertTrue(ComposeDriver.tap(activity, "City Mall"))
        assertEquals("rideDetail", activity.nav.currentDestination?.route)
        // The tapped row's engagement id becomes the ride id the detail reads.
        assertEquals(user.lastRide!!.get("engagement_id").asLong, AppConstants.rideId)
    }

    @Test
    fun theRideDetailShowsTheSummaryAndSendsTheInvoice() {
        val user = userWithARide("55520022")
        AppConstants.rideId = user.lastRide!!.get("engagement_id").asLong
        val activity = Robolectric.buildActivity(Detail::class.java).setup().get()
        SignedIn.waitFor("the summary") { ComposeDriver.print(activity).takeIf { it.contains("\"City Mall\"") && it.contains("\"Pearl Tower\"") } }
        assertTrue(ComposeDriver.tap(activity, "Send invoice"))
        // The toast names the e-mail entered at sign-up.
        assertEquals("Invoice sent to wafa@example.com", SignedIn.waitFor("the answer") { ShadowToast.getTextOfLatestToast() })
    }
}
