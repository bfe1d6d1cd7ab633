/*
 * Walks from the home's "Where to?" search to the ride screen: the field is cleared and checked to
 * list no prediction, a query is typed, the matching prediction is tapped, and the test waits for
 * the drop's marker and for a started Intent naming RideActivity. The device location and its text
 * are set first, so the pickup side starts from a known place.
 */
package app.addresspicker

import android.location.Location
import app.location.LocationHelper
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @Test
    fun aPickedPredictionBecomesTheDropAndOpensTheRideScreen() {
        SignIn.logIn("55570002")
        LocationHelper.lastLocation = Location("gps").apply { latitude = 25.2946; longitude = 51.5340 }
        LocationHelper.lastText = "Doha Corniche"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("where to") { ComposeDriver.tap(home, "Where to?").takeIf { it } }
        // The map's first position is looked up as it shows; the query goes after that answer.
        waitFor("the search fields") { ComposeDriver.print(home).takeIf { Regex("#whereTo value=\"[^\"]+\"").containsMatchIn(it) } }
        ComposeDriver.type(home, "whereTo", "")
        // An empty query must list no predictions; this is checked at once, with no wait.
        assertFalse(ComposeDriver.print(home).contains("Souq Waqif"))
        ComposeDriver.type(home, "whereTo", "waqif")
        waitFor("the prediction") { ComposeDriver.tap(home, "Souq Waqif, Al Souq, Doha, Qatar").takeIf { it } }
        // The marker's label carries the coordinates to five decimals, so this matches the picked
        // place's position as the tree prints it.
        waitFor("the drop's marker") { ComposeDriver.print(home).takeIf { "Marker \"Where to? @ 25.28670,51.53330\"" in it } }
        // nextStartedActivity gives null once no started Intent is left, which ends the sequence;
        // intents without a component are skipped, and waitFor retries while none has come.
        val next = waitFor("the ride screen") { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(RideActivity::class.java.name, next.component!!.className)
    }
}
