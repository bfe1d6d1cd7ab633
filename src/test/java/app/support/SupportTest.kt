/*
 * Signs in through SignIn, opens the support screen from HomeActivity's drawer menu, and checks
 * where its actions lead. tap waits until ComposeDriver has found and tapped the named node, and
 * opened waits for the next started intent; each intent is removed from the queue as it is
 * returned.
 */
package app.support

import android.content.Intent
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private lateinit var home: HomeActivity

    private fun tap(text: String) = assertTrue(text, waitFor(text) { ComposeDriver.tap(home, text).takeIf { it } })
    private fun opened() = waitFor("an intent") { shadowOf(home).nextStartedActivity }

    private fun openSupport(phone: String) {
        SignIn.logIn(phone)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap("Menu")
        tap("Support")
        waitFor("the support screen") { ComposeDriver.print(home).takeIf { it.contains("\"Chat Support\"") } }
    }

    @Test
    fun theDrawersSupportItemShowsSupportAndCallUsDialsTheSupportNumber() {
        openSupport("55531001")
        tap("Call us")
        val dial = opened()
        assertEquals(Intent.ACTION_VIEW, dial.action)
        // Call us starts a VIEW intent with a tel: URI of the support number.
        assertEquals("tel:+15550100100", dial.dataString)
    }

    @Test
    fun liveChatOpensTheWhatsAppLinkAndBackLeavesSupport() {
        openSupport("55531002")
        tap("Contact live chat")
        // Live chat opens a web chat link whose phone parameter follows.
        assertTrue(opened().dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
        tap("Profile icons")
        // The back node returns the nav controller to the home route.
        waitFor("home") { home.navController.currentDestination?.route?.takeIf { it == "home" } }
    }
}
