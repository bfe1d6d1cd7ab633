/*
 * Tests the ride screen, RideActivity, end to end under Robolectric against the backend in
 * Endpoints: ride types and fares for a route, a pickup outside any served city, the payment
 * method sent with the request, promo codes, request then cancel, and booking for a picked time.
 * openRideScreen must run first in each test: it signs in, clears the ride and promo left in
 * AppConstants, sets pickup and drop, and builds the activity whose view model the assertions
 * read. Each test uses its own phone number, so each has its own user record at the backend.
 */
package app.booking

import android.icu.util.Calendar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.helpers.AppConstants
import app.ride.ui.RideState
import backend.Endpoints
import backend.SignIn
import com.example.myapplication.bookRide.RideActivity
import compose.ComposeDriver
import com.google.android.gms.maps.model.LatLng
import location.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /**
     * The ride screen's own view model, taken from the activity after setup; reading it before
     * openRideScreen throws.
     */
    private lateinit var vm: SetDestinationViewModel
    private lateinit var activity: RideActivity

    private fun screen() = ComposeDriver.print(activity)
    /**
     * The failure message carries the printed tree, to show what was on screen when the tap found
     * no match.
     */
    private fun tap(text: String) = assertTrue("no $text on\n${screen()}", ComposeDriver.tap(activity, text))

    // Logs in, sets the pickup and drop-off as the address screens do, and opens the ride screen.
    private fun openRideScreen(phone: String, pickup: LatLng = LatLng(28.6139, 77.2090)): Endpoints.User {
        SignIn.logIn(phone)
        AppConstants.lastRide = null // a ride another test left in progress
        AppConstants.promoModel = null // and the offer it picked on the home
        AppConstants.pickupLocation = MapMarker(pickup, "Connaught Place")
        AppConstants.dropLocation = MapMarker(LatLng(28.5562, 77.1000), "Airport")
        AppConstants.multiStops = ArrayList()
        // Built only after AppConstants is filled, since the screen reads pickup and drop as it
        // starts.
        activity = Robolectric.buildActivity(RideActivity::class.java).setup().get()
        vm = activity.viewModel
        // single fails if the number matches no user or more than one.
        return Endpoints.users.values.single { it.phone.endsWith(phone) }
    }

    private fun <T> waitFor(what: String, condition: () -> T?) = SignIn.waitFor(what, condition)

    /**
     * Collects every TextView's text under a view, depth first, for reading platform dialogs that
     * are not Compose.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Waits until the region list has an entry and returns it, so the screen is ready before any
     * tap.
     */
    private fun rideTypes() = waitFor("the ride types") { vm.uiState.value.synedRegionList.takeIf { it.isNotEmpty() } }

    @Test
    fun theRideScreenListsTheStandInsRideTypesWithFaresForTheRoute() {
        openRideScreen("55530001")
        val types = rideTypes()
        assertEquals(listOf("Ryde Mini", "Ryde Sedan", "Ryde Auto"), types.map { it.title })
        // A delta of 0.0 asks for the first type's fare exactly.
        assertEquals(120.0, types[0].fare, 0.0)
        assertEquals(4, types[0].capacity)
        assertEquals(" 3 min Away", types[0].description)
        assertTrue(vm.uiState.value.routePoints.size >= 2)
        assertEquals(types[0], vm.uiState.value.defaultRydeType)
        // Waiting for a fare printed in a row makes sure the rows are drawn before the button
        // check and the tap.
        waitFor("the rows") { screen().takeIf { "QR 180.0" in it } }
        assertTrue(screen().contains("Text \"Book Now\""))
        tap("Ryde Sedan")
        assertEquals("Ryde Sedan", vm.uiState.value.selectedRydeType!!.title)
    }

    @Test
    fun aPickupInACityNotServedShowsTheServersAlert() {
        openRideScreen("55530002", pickup = LatLng(23.6211, 58.5664))
        val alert = "We are not in your city yet. We will be soon!"
        // The alert is a platform dialog, so its text is read from its decor view; isShowing skips
        // dialogs already closed.
        waitFor("the alert") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains(alert) } }
        // No default ride type is chosen when the city is not served.
        assertNull(vm.uiState.value.defaultRydeType)
    }

    @Test
    fun theChosenPaymentMethodGoesIntoTheRequest() {
        val user = openRideScreen("55530003")
        val methods = waitFor("the payment methods") { vm.uiState.value.availablePaymentMethods.takeIf { it.isNotEmpty() } }
        // The first method listed is also the one selected by default, checked next.
        assertEquals(listOf("visa", "cash", "add_card"), methods.map { it.type })
        assertEquals("visa", vm.uiState.value.selectedPaymentMethod!!.type)
        rideTypes()
        tap("Ryde Sedan")
        tap("Cash Payment")
        tap("Book Now")
        waitFor("the request") { vm.uiState.value.requestRideResponseModel }
        // With cash and Ryde Sedan chosen, the request the backend holds carries
        // preferred_payment_mode "1" and region_id "2".
        assertEquals("1", user.ride!!.p.get("preferred_payment_mode").asString)
        assertEquals("2", user.ride!!.p.get("region_id").asString)
    }

    @Test
    fun anInvalidPromoCodeShowsTheServersMessageAndAValidOneIsApplied() {
        openRideScreen("55530004")
        rideTypes()
        ComposeDriver.type(activity, "coupon_code", "NOPE")
        tap("apply_coupon")
        val alert = "Invalid promo code"
        waitFor("the alert") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains(alert) } }
        ComposeDriver.type(activity, "coupon_code", "ryde50")
        tap("apply_coupon")
        // selectedPromo is set once the valid code is answered; the promo list then holds exactly
        // one entry.
        waitFor("the promo from find_a_driver") { vm.uiState.value.selectedPromo }
        assertEquals("50 off your next ride", vm.uiState.value.promoList.single().title)
        waitFor("the promo row") { screen().takeIf { "50 off your next ride" in it } }
        // The promo list's row (PromoListItem) picks it.
        tap("50 off your next ride")
        assertEquals("50 off your next ride", vm.uiState.value.selectedPromoModel?.title)
    }

    @Test
    fun requestingThenCancellingReturnsToRideTypeSelectionAndTheStandInHoldsNoRequest() {
        val user = openRideScreen("55530005")
        rideTypes()
        tap("Book Now")
        waitFor("the request") { vm.uiState.value.requestRideResponseModel }
        // While the request is open, the cancel action shows and the ride-type rows are gone.
        assertTrue(user.ride != null && "Cancel your ride" in screen() && "Ryde Mini" !in screen())
        tap("Cancel your ride")
        // Both must hold together: the screen back at SelectRydeType and the backend holding no
        // ride for the user.
        waitFor("ride-type selection") { (vm.uiState.value.rideState == RideState.SelectRydeType && user.ride == null).takeIf { it } }
        waitFor("the rows again") { screen().takeIf { "Ryde Mini" in it } }
    }

    // The day row and time wheel entry of a time on the device's clock, as the date and time picker shows them.
    private fun pick(day: Calendar, hour: Int, minute: Int, amPm: String) {
        tap("Icon/ Time")
        // Hour 0 shows as 12 on the wheel and minutes are padded to two digits, e.g. hour 0,
        // minute 5 taps "12:05", and hour 10, minute 30 taps "10:30".
        tap(SimpleDateFormat("EEE, d MMM").format(day.time)); tap("%d:%02d".format(if (hour == 0) 12 else hour, minute)); tap(amPm); tap("Save")
    }

    @Test
    fun aTimePickedOnTheRideScreenIsSentWithTheBookButtonAndListed() {
        openRideScreen("55600006")
        rideTypes()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // 10:30 PM tomorrow, so the stored pickup time must start with tomorrow's date and "
        // 22:30:".
        pick(tomorrow, 10, 30, "PM")
        tap("Schedule Ride")
        waitFor("the answer") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains("Ride scheduled") } }
        // A fresh schedules.HomeViewModel loads the list; the inner wait returns its single row,
        // giving null while it is empty or has several.
        val row = waitFor("the schedule") { schedules.HomeViewModel().let { vm -> waitFor("the list") { vm.uiState.value.data.singleOrNull() } } }
        assertEquals(listOf("Connaught Place", "Airport"), listOf(row.pickupAddress, row.dropAddress))
        assertTrue(row.pickupTime, row.pickupTime.startsWith(SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time) + " 22:30:"))
        // Once the booking is sent, the schedule state is cleared and the Book Now button is back.
        assertTrue(!ScheduleState.isScheduled && "Text \"Book Now\"" in screen())
    }

    @Test
    fun aTimeLessThanSixMinutesAheadIsRefused() {
        openRideScreen("55600007")
        rideTypes()
        val now = Calendar.getInstance()
        // Calendar.HOUR runs 0 to 11 and pick turns 0 into 12; minutes are rounded down to a
        // multiple of ten, e.g. 10:47 becomes 10:40, a time already past, which must be refused.
        pick(now, now.get(Calendar.HOUR), now.get(Calendar.MINUTE) / 10 * 10, if (now.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
        waitFor("the alert") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains("Can't book in past time. ") } }
        assertTrue(!ScheduleState.isScheduled && "Text \"Book Now\"" in screen())
    }
}
