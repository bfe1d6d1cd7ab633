/*
 * Exercises the ride screens under Robolectric against BackendServer: booking, the accepted ride's
 * driver, call, chat and map, its states to the end, cancelling, changing the drop-off, the moving
 * car, and the feedback screen. Most tests call book, which logs in through SignIn, puts pickup
 * and drop-off into AppConstants, starts RideActivity and taps Book Now; later states come from
 * the server as the screen polls. The local waitFor advances the looper's clock so timed work
 * fires. The feedback tests instead place a ride straight into the user's record and compose the
 * screen into a plain ComponentActivity.
 */
package app.ride

import android.content.Intent
import android.os.Looper
import app.booking.SetDestinationViewModel
import app.helpers.AppConstants
import backend.Endpoints
import backend.SignIn
import com.example.myapplication.bookRide.RideActivity
import com.google.android.gms.maps.model.LatLng
import compose.ComposeDriver
import location.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.activity.compose.setContent

@RunWith(RobolectricTestRunner::class)
class RideTest {
    private lateinit var vm: SetDestinationViewModel
    private lateinit var activity: RideActivity
    /**
     * Printed by waitFor's failure message when activity was never set, as in the tests that use a
     * plain host activity.
     */
    private var shown: android.app.Activity? = null

    private fun screen() = ComposeDriver.print(activity)
    /**
     * Fails with the whole screen dump when ComposeDriver finds no node for text.
     */
    private fun tap(text: String) = assertTrue("no $text on\n${screen()}", ComposeDriver.tap(activity, text))

    // Runs the main looper with its clock (the status is asked every few seconds) until the condition holds.
    private fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 200 ms per poll, so delayed runnables such as the
            // periodic status request come due and run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()?.let { return it }
            Thread.sleep(10)
        }
        // The dump comes from activity when it is set and otherwise from shown.
        throw AssertionError("waited in vain for $what on\n${ComposeDriver.print(if (::activity.isInitialized) activity else shown)}")
    }

    // Logs in, sets pickup and drop-off as the address screens do, opens the ride screen and books the default ride type.
    private fun book(phone: String): Endpoints.User {
        SignIn.logIn(phone)
        // Clears any ride kept from an earlier test before booking.
        AppConstants.lastRide = null
        AppConstants.pickupLocation = MapMarker(LatLng(28.6139, 77.2090), "Connaught Place")
        AppConstants.dropLocation = MapMarker(LatLng(28.5562, 77.1000), "Airport")
        AppConstants.multiStops = ArrayList()
        activity = Robolectric.buildActivity(RideActivity::class.java).setup().get()
        vm = activity.viewModel
        // The dump lists one of the ride types once they have loaded; only then is Book Now
        // tapped.
        waitFor("the ride types") { screen().takeIf { "Ryde Mini" in it } }
        tap("Book Now")
        // Returns the server-side user whose phone ends with the number SignIn used.
        return Endpoints.users.values.single { it.phone.endsWith(phone) }
    }

    @Test
    fun theAcceptedRideShowsItsDriverAndCarCallsTheDriverAndShowsEachStateToTheEnd() {
        book("55580001")
        waitFor("the driver on the way") { screen().takeIf { "Ravi Kumar the driver will arrive in" in it } }
        // At this point the view model's ride status must be 1 or 14.
        assertTrue(vm.uiState.value.lastRide!!.status in listOf(1, 14))
        assertTrue(screen().contains("DL 1C 1234"))
        tap("Call driver")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:+919800000007", dial.data.toString())
        // Each state lasts long enough at the stand-in for the screen's own poll to show it, then the ride's end opens its summary.
        waitFor("the arrival") { screen().takeIf { "Ravi Kumar your driver has arrived" in it } }
        waitFor("the ride in progress") { screen().takeIf { "Ride in progress" in it } }
        // nextStartedActivity removes one started intent per call, so polling goes past other
        // intents until one targets HomeActivity.
        waitFor("the summary") { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == "com.example.myapplication.home.HomeActivity" } }
        // By then the activity is finishing and AppConstants.rideToEnd holds the ride with status
        // 3.
        assertTrue(activity.isFinishing && AppConstants.rideToEnd?.status == 3)
    }

    @Test
    fun cancellingTheAcceptedRideWithAReasonEndsItAtTheStandInAndGoesHome() {
        val user = book("55580002")
        waitFor("the driver") { screen().takeIf { "Ravi Kumar" in it } }
        tap("Cancel Ride")
        // The cancellation charge notice shows before any reason is chosen.
        assertTrue(screen().contains("A cancellation charge of"))
        tap("Other")
        ComposeDriver.type(activity, "cancel_reason_text", "Found another way")
        tap("cancel_proceed")
        // The server clears user.ride once the cancel arrives.
        waitFor("the cancel at the stand-in") { (user.ride == null).takeIf { it } }
        waitFor("home") { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == "com.example.myapplication.home.HomeActivity" } }
        // The view model keeps both the chosen reason and the typed text.
        assertEquals(listOf("Other", "Found another way"), listOf(vm.uiState.value.selectedReason, vm.uiState.value.additionalReason))
    }

    @Test
    fun theEndOfTheRideShowsItsSummaryAndSendsTheTipAndRating() {
        SignIn.logIn("55580004")
        val user = Endpoints.users.values.single { it.phone.endsWith("55580004") }
        // A ride reaching its end (status 3); the screen's status fetch ends it.
        user.ride = Endpoints.Ride(8001, 8002, com.google.gson.JsonObject().apply {
            addProperty("pickup_location_address", "Connaught Place"); addProperty("drop_location_address", "Airport")
            addProperty("latitude", "28.6139"); addProperty("longitude", "77.2090")
            addProperty("op_drop_latitude", "28.5562"); addProperty("op_drop_longitude", "77.1000")
        }).apply { step = 4 }
        // A bare ComponentActivity hosts the feedback screen; keeping it in shown lets waitFor
        // print it on failure.
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get().also { shown = it }
        host.setContent { app.ride.ui.RideFeedbackScreens.rideFeedbackScreen(null) }
        fun hostScreen() = ComposeDriver.print(host)
        fun tapHost(text: String) = assertTrue("no $text on\n${hostScreen()}", ComposeDriver.tap(host, text))
        // The summary's driver, distance and fare come from the server's reply for this ride.
        waitFor("the summary") { hostScreen().takeIf { "Ravi Kumar" in it && "12.4 km" in it && "₹ 100.0" in it } }
        tapHost("₹ 20.0")
        // The ₹ 20.0 option is the tip, and rating_4 is matched as a node name.
        tapHost("rating_4")
        ComposeDriver.type(host, "feedback", "Smooth ride")
        tapHost("Send Feedback")
        // given_rating appears in the server's user.lastRide once the feedback arrives; the tip,
        // rating and text are all read back as strings.
        val ride = waitFor("the rating") { user.lastRide?.takeIf { it.has("given_rating") } }
        assertEquals(listOf("20.0", "4.0", "Smooth ride"), listOf("tip_amount", "given_rating", "feedback").map { ride.get(it).asString })
        tapHost("Done")
        assertEquals("com.example.myapplication.home.HomeActivity", shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRideWithoutADropOffEndsOnItsSummary() {
        SignIn.logIn("55580005")
        val user = Endpoints.users.values.single { it.phone.endsWith("55580005") }
        // Booked with no drop-off: the status reply's ride carries no drop coordinates.
        user.ride = Endpoints.Ride(8003, 8004, com.google.gson.JsonObject().apply {
            addProperty("pickup_location_address", "Connaught Place")
            addProperty("latitude", "28.6139"); addProperty("longitude", "77.2090")
        }).apply { step = 4 }
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get().also { shown = it }
        host.setContent { app.ride.ui.RideFeedbackScreens.rideFeedbackScreen(null) }
        // A ride with no drop-off fields still reaches the summary, showing the pickup address.
        waitFor("the summary") { ComposeDriver.print(host).takeIf { "Ravi Kumar" in it && "Connaught Place" in it } }
    }

    @Test
    fun aDropOffChangedDuringTheRideReachesTheStandInAndTheScreen() {
        val user = book("55580003")
        waitFor("the driver") { screen().takeIf { "Ravi Kumar" in it } }
        // The destination row opens the drop-off's search; the picked place goes to the ride's handler.
        tap("Your destination")
        ComposeDriver.type(activity, "new_drop", "waqif")
        // The place is tapped as soon as the search lists it; until then the tap returns false and
        // the wait continues.
        waitFor("the place") { ComposeDriver.tap(activity, "Souq Waqif, Al Souq, Doha, Qatar").takeIf { it } }
        val drop = "Souq Waqif, Al Souq, Doha, Qatar"
        // The server ride's p object takes the new address and coordinates, and the map then shows
        // a marker with them to five decimals.
        waitFor("the new drop-off at the stand-in") { user.ride?.p?.get("drop_location_address")?.asString?.takeIf { it == drop } }
        assertEquals("25.2867", user.ride!!.p.get("op_drop_latitude").asString)
        waitFor("the new drop-off on the screen") { screen().takeIf { "Marker \"$drop @ 25.28670,51.53330\"" in it } }
    }

    @Test
    fun viewChatOpensTheDriverChat() {
        book("55541001")
        waitFor("the driver") { screen().takeIf { "Ravi Kumar" in it } }
        tap("View Chat")
        assertEquals("com.example.myapplication.chat.DriverChatActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRideMapShowsTheRouteAndTheDriversCar() {
        book("55541002")
        // Before any driver shows, the map already draws the two-point route from pickup to
        // drop-off.
        assertTrue(screen().contains("Polyline \"2 points from 28.61390,77.20900 to 28.55620,77.10000\""))
        waitFor("the driver") { screen().takeIf { "Ravi Kumar" in it } }
        val ride = vm.uiState.value.lastRide!!
        // The car is a marker with an empty title at the ride's current coordinates, formatted
        // with Locale.US so the decimal point matches the dump.
        assertTrue(screen().contains(String.format(java.util.Locale.US, "Marker \" @ %.5f,%.5f", ride.current_location_latitude, ride.current_location_longitude)))
    }

    @Test
    fun theDriversCarMovesWithTheSocketFeed() {
        // The stand-in's feed follows a ride in progress: other tests' rides are ended, so it is this one's.
        Endpoints.users.values.forEach { it.ride = null }
        book("55541003")
        waitFor("the driver") { screen().takeIf { "Ravi Kumar" in it } }
        // The ride stays on its way while the feed runs (the status is asked seldom).
        screens.RideScreens.STATUS_POLL_MS = 600_000
        // STATUS_POLL_MS is shared across tests, so the finally puts it back to 4000 even when a
        // wait fails.
        try {
            val start = vm.uiState.value.lastRide!!.let { LatLng(it.current_location_latitude, it.current_location_longitude) }
            // update_driver_location (socket.io): the car leaves the ride's first position, turned by the driver's bearing.
            val moved = waitFor("the car to move") { vm.driverLocationObserver.driverPosition.value?.takeIf { it != start } }
            // The marker must carry the moved position and a rotation of -135.0.
            waitFor("the moved car") { screen().takeIf { String.format(java.util.Locale.US, "Marker \" @ %.5f,%.5f rotation -135.0", moved.latitude, moved.longitude) in it } }
        } finally {
            screens.RideScreens.STATUS_POLL_MS = 4000
        }
    }
}
