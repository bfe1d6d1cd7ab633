/*
 * Hosts TransactionScreen alone for a signed-up user and reads the printed Compose tree. The first
 * test checks a row's formatted date and that the debit and the credit amounts are printed with
 * different colour values. The second adds twelve transactions at the backend and checks that
 * loading more as the list reaches its end brings in all fourteen rows.
 */
package app.history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.transactions.TransactionScreen
import com.google.gson.JsonObject
import compose.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class TransactionScreenTest {
    /** Hosts the "WalletTransactionsHistoryScreen" route's screen. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContent { TransactionScreen() }
        }
    }

    @Test
    fun theTransactionsListWithDatesAndTheDebitInRedApartFromTheCredit() {
        SignedIn.user("55520011")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // "Ride taken" appears once the first rows have loaded.
        val shown = SignedIn.waitFor("the rows") { ComposeDriver.print(activity).takeIf { it.contains("Ride taken") } }
        assertTrue(shown, shown.contains("Text \"03 Dec 2026 at 06:40 PM\""))
        // The printed tree writes each text's colour after it; the debit and the credit carry
        // different ones.
        assertTrue(shown, shown.contains("Text \"QAR 50.0\" #FFE53935"))
        assertTrue(shown, shown.contains("Text \"QAR 300.0\" #FF2E7D32"))
    }

    @Test
    fun moreLoadWhenTheListReachesItsEnd() {
        val user = SignedIn.user("55520012")
        // Twelve more rows with txn_type 2, amounts 10 to 21 and texts "Ride 0" to "Ride 11".
        repeat(12) { user.transactions.add(JsonObject().apply { addProperty("txn_type", 2); addProperty("amount", 10 + it); addProperty("txn_text", "Ride $it") }) }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The user's two starting rows plus these twelve make fourteen; the wait ends once
        // "Credits added" is printed.
        val shown = SignedIn.waitFor("all 14 rows") { ComposeDriver.print(activity).takeIf { it.contains("\"Credits added\"") } }
        // Each row prints one "QAR " amount, so fourteen matches mean fourteen rows.
        assertEquals(14, Regex("Text \"QAR ").findAll(shown).count())
        // No loading indicator remains once the last rows are in.
        assertTrue(!shown.contains("CircularProgressIndicator"))
    }
}
