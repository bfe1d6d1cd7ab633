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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {
    private fun shows(activity: AppCompatActivity, text: String) = ComposeDriver.tree(activity).walk { n, _ -> n.text == text }
    private fun tap(activity: AppCompatActivity, text: String) = waitFor(text) { ComposeDriver.tap(activity, text).takeIf { it } }

    @Test
    fun anAddedAddressIsListedEditedAndDeleted() {
        SignIn.logIn("55520003")
        LocationHelper.lastLocation = Location("gps").apply { latitude = 25.3686; longitude = 51.5510 }
        LocationHelper.lastText = "The Pearl, Porto Arabia, Doha, Qatar"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(ComposeHostView(activity).apply { setContent { AddressScreen(NavController(activity)) } })

        tap(activity, "Add new")
        tap(activity, "Work")
        tap(activity, "Save address")
        waitFor("the new row") { shows(activity, "The Pearl, Porto Arabia, Doha, Qatar").takeIf { it && shows(activity, "work") } }
        assertEquals(25.3686, Endpoints.users.values.single { it.phone.endsWith("55520003") }.addresses.single().get("lat").asDouble, 0.0)

        tap(activity, "work")
        tap(activity, "Home")
        tap(activity, "Save address")
        waitFor("the edited row") { (shows(activity, "home") && !shows(activity, "work")).takeIf { it } }

        tap(activity, "Delete")
        waitFor("the empty list") { (!shows(activity, "home")).takeIf { it } }
        assertTrue(Endpoints.users.values.single { it.phone.endsWith("55520003") }.addresses.isEmpty())
    }
}
