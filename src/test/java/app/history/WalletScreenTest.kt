/*
 * Tests the wallet screen two ways: hosted alone in Host, for the balance, cards, cash and passes
 * and for deleting a card through its confirmation dialog, and reached through HomeActivity's
 * "wallet" route, for the buttons that open the payment gateway's page in WebViewActivity. Every
 * test signs up its own user, whose cards and balance at the backend are checked after the UI
 * acts. page moves the main looper's clock in 20 ms steps, so a page started after a delay is
 * caught.
 */
package app.history

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import backend.Endpoints
import com.example.myapplication.WebViewActivity
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import imagerequest.ImageRequestFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    /** Hosts the "wallet" route's screen, as the home's route graph does. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // createRequest draws the wallet route's screen here, given a controller with no
            // graph.
            setContent { ImageRequestFactory.createRequest(NavHostController(this)) }
        }
    }

    /**
     * Matches the text only as a whole quoted node in the printed tree.
     */
    private fun screen(activity: Host, text: String) = SignedIn.waitFor(text) { ComposeDriver.print(activity).takeIf { it.contains("\"$text\"") } }

    @Test
    fun theWalletShowsTheBalanceCardsCashAndPasses() {
        SignedIn.user("55520001")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The masked card number shows once the wallet's data has loaded.
        val shown = screen(activity, "*****4242")
        for (text in listOf("250", "Visa", "Cash Payment", "Add card", "Ryde Pass 500", "500", "Get 50 QAR Bonus Free ")) {
            assertTrue("$text in\n$shown", shown.contains("\"$text\""))
        }
    }

    @Test
    fun deletingACardAfterTheConfirmationRemovesIt() {
        val user = SignedIn.user("55520002")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        screen(activity, "*****4242")
        assertTrue(ComposeDriver.tap(activity, "Delete"))
        // The confirmation is an AppCompat AlertDialog, so its buttons are reached by their
        // DialogInterface ids.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the card row to go while cash stays, so the list has redrawn rather than
        // emptied.
        SignedIn.waitFor("the card gone") { ComposeDriver.print(activity).takeIf { !it.contains("*****4242") && it.contains("Cash Payment") } }
        // The backend's record confirms the delete.
        assertTrue(user.cards.isEmpty())
    }

    @Test
    fun cancellingTheConfirmationKeepsTheCard() {
        val user = SignedIn.user("55520004")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        screen(activity, "*****4242")
        assertTrue(ComposeDriver.tap(activity, "Delete"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The card row is still shown after the cancel.
        screen(activity, "*****4242")
        assertEquals(1, user.cards.size)
    }

    // The wallet route in HomeActivity, whose payment pages open from it.
    private fun homeWallet(phone: String): Pair<Endpoints.User, HomeActivity> {
        val user = SignedIn.user(phone)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits for the home route first, so the controller has its graph before navigate is
        // called.
        SignedIn.waitFor("home") { home.navController.currentDestination?.route?.takeIf { it == "home" } }
        home.navController.navigate("wallet")
        // The pass row marks the wallet as loaded.
        SignedIn.waitFor("the wallet") { ComposeDriver.print(home).takeIf { it.contains("\"Ryde Pass 500\"") } }
        return user to home
    }

    // The device's clock moves on: a pass's page opens 100 ms after the answer (BookingCompletedLambda).
    private fun page(home: HomeActivity) = SignedIn.waitFor("the payment page") {
        // Each retry moves the main looper's clock 20 ms, so a 100 ms delay has passed after about
        // five retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Drains started intents until one targets WebViewActivity; the others are dropped.
        generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name }
    }

    @Test
    fun buyingAPassOpensTheGatewaysPageAndTheWalletReloadsAfter() {
        val (user, home) = homeWallet("55521001")
        assertTrue(ComposeDriver.tap(home, "Buy"))
        val page = page(home)
        // Buy passes the gateway's pass page, with pass_id 1, as the page's extra.
        assertTrue(page.getStringExtra("pass_link_webview")!!.endsWith("/gateway/pass?pass_id=1"))
        // Opening the page charges nothing: the balance is still the one from sign-up.
        assertEquals(250.0, user.balance, 0.0)
        // Paid by code here alone (the gateway stand-in charges nothing); the page's return reloads the wallet.
        user.balance = 800.0
        // The result comes back as cancelled, yet the wallet reloads on return and shows the
        // balance set above.
        shadowOf(home).receiveResult(page, Activity.RESULT_CANCELED, null)
        SignedIn.waitFor("the new balance") { ComposeDriver.print(home).takeIf { it.contains("\"800\"") } }
    }

    @Test
    fun addCardOpensTheGatewaysCardPage() {
        val (user, home) = homeWallet("55521002")
        assertTrue(ComposeDriver.tap(home, "Add card"))
        // Add card passes the gateway's card page as the same extra.
        assertTrue(page(home).getStringExtra("pass_link_webview")!!.endsWith("/gateway/card"))
        // Opening that page adds no card: the user keeps the one card they started with.
        assertEquals(1, user.cards.size)
    }
}
