/*
 * Checks that on the home's destination search, moving the map's centre fills the whereTo field
 * with the address looked up for the new centre. The test first waits for the field's initial
 * value, then retries the move until the map is there, then waits for the printed tree to show the
 * new value.
 */
package app.addresspicker

import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapPinTest {
    @Test
    fun movingTheMapFillsTheFocusedFieldWithThePlaceAtItsCentre() {
        SignIn.logIn("55570004")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("where to") { ComposeDriver.tap(home, "Where to?").takeIf { it } }
        // The map's first position is looked up as it shows; the move goes after that answer.
        waitFor("the search fields") { ComposeDriver.print(home).takeIf { Regex("#whereTo value=\"[^\"]+\"").containsMatchIn(it) } }
        // move returns false until the search map is on screen, so it is retried.
        waitFor("the search map") { ComposeDriver.move(home, "25.2867,51.5333").takeIf { it } }
        waitFor("the centre's address") { ComposeDriver.print(home).takeIf { "#whereTo value=\"Souq Waqif, Al Souq, Doha, Qatar\"" in it } }
    }
}
