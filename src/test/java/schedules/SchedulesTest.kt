/*
 * Checks the schedules screen. A ride is booked directly through the Retrofit API with the
 * logged-in user's token. The schedule screen is then hosted in a plain AppCompatActivity and must
 * list the ride's pickup, drop and time. After Cancel it must show the empty-list text and no
 * longer the pickup.
 */
package schedules

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.helpers.UserDataStore
import app.ui.internal.LauncherHelper
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.ScheduleRideRequestModel
import compose.ComposeDriver
import compose.ComposeHostView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    /**
     * Matches whole text only, so a node whose text merely contains the address does not count.
     */
    private fun shows(activity: AppCompatActivity, text: String) = ComposeDriver.tree(activity).walk { n, _ -> n.text == text }

    @Test
    fun aScheduledRideIsListedAndCancellingRemovesIt() {
        SignIn.logIn("55570008")
        // execute runs the call synchronously, so the ride exists before the screen first loads
        // its list.
        RetrofitClient.getOrCreateApiService().scheduleRide(ScheduleRideRequestModel(dropLocationAddress = "The Pearl",
            accessToken = UserDataStore.getPreferences().getToken(), pickupLocationAddress = "Souq Waqif", pickupTime = "2099-01-01 10:00:00")).execute()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(ComposeHostView(activity).apply { setContent { LauncherHelper.scheduleScreen(NavController(activity)) } })
        waitFor("the scheduled ride") { shows(activity, "Souq Waqif").takeIf { it } }
        assertTrue(shows(activity, "The Pearl") && shows(activity, "2099-01-01 10:00:00"))

        assertTrue(ComposeDriver.tap(activity, "Cancel"))
        waitFor("the empty list") { shows(activity, "No scheduled rides").takeIf { it } }
        assertTrue(!shows(activity, "Souq Waqif"))
    }
}
