package app.history

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import com.example.myapplication.WebViewActivity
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
            setContent { ImageRequestFactory.createRequest(NavHostController(this)) }
        }
    }

    private fun screen(activity: Host, text: String) = SignedIn.waitFor(text) { ComposeDriver.print(activity).takeIf { it.contains("\"$text\"") } }

    @Test
    fun theWalletShowsTheBalanceCardsCashAndPasses() {
        SignedIn.user("55520001")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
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
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.waitFor("the card gone") { ComposeDriver.print(activity).takeIf { !it.contains("*****4242") && it.contains("Cash Payment") } }
        assertTrue(user.cards.isEmpty())
    }

    @Test
    fun cancellingTheConfirmationKeepsTheCard() {
        val user = SignedIn.user("55520004")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        screen(activity, "*****4242")
        assertTrue(ComposeDriver.tap(activity, "Delete"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen(activity, "*****4242")
        assertEquals(1, user.cards.size)
    }

    @Test
    fun buyingAPassOpensTheGatewaysPageAndChargesNothing() {
        val user = SignedIn.user("55520003")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        screen(activity, "Ryde Pass 500")
        assertTrue(ComposeDriver.tap(activity, "Buy"))
        val page = SignedIn.waitFor("the payment page") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name }
        }
        assertTrue(page.getStringExtra("pass_link_webview")!!.endsWith("/gateway/pass?pass_id=1"))
        assertEquals(250.0, user.balance, 0.0)
    }
}
