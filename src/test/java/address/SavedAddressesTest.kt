/*
 * Drives the address screen under Robolectric through a whole saved-address cycle: one address
 * added by typing a search and picking a prediction, one added by moving the map's centre, then an
 * edit of the first row's label and a delete. The helpers read the Compose tree through
 * ComposeDriver. Each step that waits on the app goes through SignIn.waitFor, which retries its
 * lambda until it returns non-null, so every Boolean check is turned into a value with takeIf { it
 * }. The user's record at Endpoints.users is checked against the screen at the end.
 */
package address

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.location.LocationHelper
import app.ui.address.AddressScreen
import backend.Endpoints
import backend.SignIn
import backend.SignIn.waitFor
import compose.ComposeDriver
import compose.ComposeHostView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {
    /**
     * True when any node of the current tree shows exactly this text; walk tests each node with
     * the predicate.
     */
    private fun shows(activity: AppCompatActivity, text: String) = ComposeDriver.tree(activity).walk { n, _ -> n.text == text }
    /**
     * The same check against a field's value rather than its text, for the picker's editable
     * fields.
     */
    private fun field(activity: AppCompatActivity, value: String) = ComposeDriver.tree(activity).walk { n, _ -> n.value == value }
    /**
     * Retries the tap until ComposeDriver reports that a node with this text was hit; takeIf turns
     * false into null, so waitFor keeps trying.
     */
    private fun tap(activity: AppCompatActivity, text: String) = waitFor(text) { ComposeDriver.tap(activity, text).takeIf { it } }

    @Test
    fun addressesPickedBySearchAndByThePinAreListedEditedAndDeleted() {
        SignIn.logIn("55520003")
        // The device location and its looked-up text are set before the screen opens, so the
        // picker's field starts with that text.
        LocationHelper.lastLocation = Location("gps").apply { latitude = 25.3686; longitude = 51.5510 }
        LocationHelper.lastText = "The Pearl, Porto Arabia, Doha, Qatar"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(ComposeHostView(activity).apply { setContent { AddressScreen(NavController(activity)) } })

        tap(activity, "Add new")
        waitFor("the device's place") { field(activity, "The Pearl, Porto Arabia, Doha, Qatar").takeIf { it } }
        ComposeDriver.type(activity, "pickAddress", "katara")
        tap(activity, "Katara Cultural Village, Lusail St, Doha, Qatar")
        waitFor("the searched place") { field(activity, "Katara Cultural Village, Lusail St, Doha, Qatar").takeIf { it } }
        tap(activity, "Pick address")
        tap(activity, "Work")
        tap(activity, "Save address")
        waitFor("the new row") { shows(activity, "Katara Cultural Village, Lusail St, Doha, Qatar").takeIf { it && shows(activity, "work") } }

        // The pin: the map's centre, looked up once the map stands still.
        tap(activity, "Add new")
        waitFor("the device's place") { field(activity, "The Pearl, Porto Arabia, Doha, Qatar").takeIf { it } }
        ComposeDriver.move(activity, "25.2867,51.5333")
        waitFor("the pin's place") { field(activity, "Souq Waqif, Al Souq, Doha, Qatar").takeIf { it } }
        tap(activity, "Pick address")
        tap(activity, "Other")
        waitFor("the place name") { ComposeDriver.type(activity, "placeName", "Market").takeIf { it } }
        tap(activity, "Save address")
        waitFor("both rows") { shows(activity, "Souq Waqif, Al Souq, Doha, Qatar").takeIf { it && shows(activity, "Market") && shows(activity, "work") } }
        // Latitudes come in save order: the searched place's first, then the pin's, which equals
        // the centre the map was moved to.
        assertEquals(listOf(25.3602, 25.2867), Endpoints.users.values.single { it.phone.endsWith("55520003") }.addresses.map { it.get("lat").asDouble })

        tap(activity, "work")
        tap(activity, "Home")
        tap(activity, "Save address")
        // Tapping the "work" row opens it for editing; after saving it as Home, that label shows
        // and no "work" label remains.
        waitFor("the edited row") { (shows(activity, "home") && !shows(activity, "work")).takeIf { it } }

        tap(activity, "Delete")
        waitFor("one row left") { (!shows(activity, "Market")).takeIf { it } }
        // After the delete exactly one address is stored, and it is the edited one.
        assertEquals("home", Endpoints.users.values.single { it.phone.endsWith("55520003") }.addresses.single().get("type").asString)
    }
}
