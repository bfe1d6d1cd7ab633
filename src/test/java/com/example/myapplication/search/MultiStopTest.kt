/*
 * Covers MultiStopBookRideActivity: picking stops through the search and a Compose confirm sheet,
 * the route drawn on the map, continuing to RideActivity, and adding and removing rows. Each test
 * signs in with SignIn.logIn and waits with SignIn.waitFor. The screen starts with two stop rows.
 * Each row's et_email field opens the shared search, whose first prediction fills the row.
 */
package com.example.myapplication.search

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppConstants
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class MultiStopTest {
    @Test
    fun twoStopsDrawOneRouteThroughBothAndContinueToTheRideScreen() {
        SignIn.logIn("55570003")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Where to? opens the search on home, and Add stops starts the multi-stop screen.
        waitFor("where to") { ComposeDriver.tap(home, "Where to?").takeIf { it } }
        waitFor("add stops") { ComposeDriver.tap(home, "Add stops").takeIf { it } }
        val opened = waitFor("the multi-stop screen") { shadowOf(home).nextStartedActivity }
        val screen = Robolectric.buildActivity(MultiStopBookRideActivity::class.java, opened).setup().get()
        // The screen starts with two stop rows; the test waits until both are laid out.
        val rows = waitFor("the stop rows") { screen.findViewById<RecyclerView>(R.id.rvStops).takeIf { it.childCount == 2 } }
        // For each pair: open the row's search, type the query, take the first prediction and
        // confirm it in the sheet. Row 0 gets "corniche" and row 1 gets "waqif".
        for ((row, query) in listOf(0 to "corniche", 1 to "waqif")) {
            rows.getChildAt(row).findViewById<TextView>(R.id.et_email).performClick()
            screen.findViewById<EditText>(R.id.etSearch).setText(query)
            waitFor("a prediction") { screen.findViewById<LinearLayout>(R.id.llPredictions).getChildAt(0) }.performClick()
            waitFor("the confirm-stop sheet") { ComposeDriver.tap(screen, "Confirm").takeIf { it } }
        }
        // The route is drawn asynchronously, so the test waits until the map has a polyline.
        val map = waitFor("the route") { screen.gMap.takeIf { it.polylines.isNotEmpty() } }
        // A single polyline whose points are exactly the two stops in row order: Corniche at
        // 25.2946, 51.534, then Souq Waqif at 25.2867, 51.5333.
        assertEquals(listOf(25.2946 to 51.534, 25.2867 to 51.5333), map.polylines.single().points.map { it.latitude to it.longitude })
        // One marker per stop.
        assertEquals(2, map.markers.size)
        screen.findViewById<TextView>(R.id.btnContinue).performClick()
        assertEquals(RideActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The last stop becomes the drop location passed on to the ride screen.
        assertEquals("Souq Waqif, Al Souq, Doha, Qatar", AppConstants.dropLocation?.address)
    }

    @Test
    fun continueWithTheRowsStillEmptyShowsTheAlertAndBooksNothing() {
        SignIn.logIn("55570007")
        // Built without an intent, straight onto the empty rows.
        val screen = Robolectric.buildActivity(MultiStopBookRideActivity::class.java).setup().get()
        waitFor("the stop rows") { screen.findViewById<RecyclerView>(R.id.rvStops).takeIf { it.childCount == 2 } }
        screen.findViewById<TextView>(R.id.btnContinue).performClick()
        val alert = waitFor("the alert") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Please Select Location ...", alert.findViewById<TextView>(android.R.id.message).text.toString())
        // Draining the started intents finds none with a component, so nothing was booked.
        assertEquals(null, generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null })
    }

    @Test
    fun removingAPickedStopInTheConfirmSheetEmptiesItsRow() {
        SignIn.logIn("55570006")
        val screen = Robolectric.buildActivity(MultiStopBookRideActivity::class.java).setup().get()
        val rows = waitFor("the stop rows") { screen.findViewById<RecyclerView>(R.id.rvStops).takeIf { it.childCount == 2 } }
        rows.getChildAt(1).findViewById<TextView>(R.id.et_email).performClick()
        screen.findViewById<EditText>(R.id.etSearch).setText("waqif")
        waitFor("a prediction") { screen.findViewById<LinearLayout>(R.id.llPredictions).getChildAt(0) }.performClick()
        // The row shows the pick before the sheet is used, so emptying it below is due to Remove
        // stop.
        waitFor("the picked stop") { rows.getChildAt(1).findViewById<TextView>(R.id.et_email).takeIf { it.text.isNotEmpty() } }
        waitFor("the confirm-stop sheet") { ComposeDriver.tap(screen, "Remove stop").takeIf { it } }
        waitFor("the emptied row") { rows.getChildAt(1).findViewById<TextView>(R.id.et_email).takeIf { it.text.isEmpty() } }
        // The adapter's entry is cleared as well as the row's text.
        assertEquals(null, screen.stopsAdapter!!.dataSet[1].addressLocal)
    }

    @Test
    fun theLastRowAddsUpToFiveStopsAndAMiddleRowRemovesItsStop() {
        SignIn.logIn("55570005")
        val screen = Robolectric.buildActivity(MultiStopBookRideActivity::class.java).setup().get()
        val rows = waitFor("the stop rows") { screen.findViewById<RecyclerView>(R.id.rvStops).takeIf { it.childCount == 2 } }
        fun option(row: Int) = rows.getChildAt(row).findViewById<View>(R.id.ivOptionIcon)
        // Tapping the last row's option icon adds a row each time, taking the count from 3 to 5.
        for (count in 3..5) {
            option(rows.childCount - 1).performClick()
            waitFor("$count rows") { rows.takeIf { it.childCount == count } }
        }
        // With five rows the last row's option icon is INVISIBLE, so no sixth row can be added.
        assertEquals(View.INVISIBLE, option(4).visibility)
        // On a row that is not last, the option icon removes that stop.
        option(2).performClick()
        waitFor("four rows") { rows.takeIf { it.childCount == 4 } }
        // After the removal row 3 is the last row, so its add icon shows again.
        assertEquals(View.VISIBLE, option(3).visibility)
    }
}
