/*
 * Drives the profile, preference, language, inbox and account-deletion screens of the home
 * activity under Robolectric against the in-process BackendServer, checking both the screens and
 * the server-side Endpoints records. Before each test, logIn signs up a fresh number through the
 * LoginActivity views and keeps the resulting user record and a started HomeActivity in fields.
 * Each test composes a screen into that activity with show, then reads and taps it through
 * ComposeDriver. Every asynchronous effect is awaited with waitFor, which idles the main looper
 * between checks, and the server's side is checked by reading the user record the endpoints
 * update.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.helpers.UserDataStore
import app.profile.EditProfileScreen
import app.profile.LanguageScreen
import app.profile.PushPreferencesScreen
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.dialog.OTPVerifyDialogFragment
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.login.LoginActivity
import compose.ComposeDriver
import home.notifications.NotificationsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import production.rydecust.customer.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    /**
     * Server-side record of the signed-up user; tests read its fields (name, phone, image,
     * pushPrefs, deleteRequested) to see what the app sent.
     */
    private lateinit var user: Endpoints.User
    /**
     * Built only after the stored session appears, so it starts with the signed-up user already
     * logged in.
     */
    private lateinit var home: HomeActivity

    // Signs up a new number through the login screens against the backend stand-in.
    @Before
    fun logIn() {
        // Clears the store's singleton so getPreferences builds a new one rather than keeping a
        // previous test's session.
        UserDataStore.instance = null
        BackendServer.start()
        // Gives the active network the internet capability so the emulated connection counts as
        // online.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Draws random numbers from 55561100 to 55561999 until one matches no existing user's
        // phone suffix, so sign-up always takes the new-user steps (name, then email).
        val phone = generateSequence { "55561" + (100..999).random() }.first { n -> Endpoints.users.values.none { it.phone.endsWith(n) } }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_phoneNumber, phone)
        tap(login, R.id.btn_phoneNumber)
        // The code is read from Endpoints.codes by a key ending in the phone; singleOrNull keeps
        // the wait going while no key, or more than one, matches.
        enter(login, waitFor("code") { Endpoints.codes.entries.singleOrNull { it.key.endsWith(phone) }?.value })
        type(login, R.id.et_username, "Amal")
        tap(login, R.id.btn_username)
        type(login, R.id.etEmail, "amal@example.com")
        tap(login, R.id.btnEmail)
        // Exactly one user for this phone with a non-empty email means the email step has reached
        // the server.
        user = waitFor("signed up") { Endpoints.users.values.singleOrNull { it.phone.endsWith(phone) && it.email.isNotEmpty() } }
        waitFor("stored login") { UserDataStore.getPreferences().getSession()?.userData?.userEmail?.takeIf { it.isNotEmpty() } }
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Polls condition for up to 10 s of wall-clock time, idling the main looper before each check
     * so posted work runs. It returns the first non-null result, so a condition must yield null
     * rather than false to keep waiting, hence the takeIf calls. On timeout it throws an
     * AssertionError naming what.
     */
    private fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    /**
     * Root is a lambda so a dialog whose view appears later is looked up again on each poll; a
     * view counts only once it is shown and enabled.
     */
    private fun view(root: () -> View?, id: Int) = waitFor("view $id") { root()?.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }
    private fun type(a: Activity, id: Int, text: String) = (view({ a.window.decorView }, id) as EditText).setText(text)
    private fun tap(a: Activity, id: Int) = view({ a.window.decorView }, id).performClick()
    /**
     * Puts the first four characters of code into the four code fields in order, then submits.
     * Root defaults to the activity window but can point at a dialog's view.
     */
    private fun enter(a: Activity, code: String, root: () -> View? = { a.window.decorView }) {
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> (view(root, id) as EditText).setText(code[i].toString()) }
        view(root, R.id.btnOTP).performClick()
    }

    // The route's screen in the home activity, as the home graph composes it.
    private fun show(screen: @Composable (NavHostController) -> Unit) = home.setContent { screen(NavHostController(home)) }
    /**
     * Waits until ComposeDriver's text dump contains text, so callers match its format, such as
     * value="…" for fields and Text "…" for labels.
     */
    private fun screenShows(text: String) = waitFor("\"$text\" on the screen") { ComposeDriver.print(home).takeIf { it.contains(text) } }

    @Test
    fun aSavedNameComesBackFromTheServersProfile() {
        show { EditProfileScreen(it) }
        screenShows("value=\"Amal\"")
        // These assertTrue calls require that ComposeDriver found the node named "name" and the
        // Save node.
        assertTrue(ComposeDriver.type(home, "name", "Dana"))
        assertTrue(ComposeDriver.tap(home, "Save"))
        // The save is checked on the server record, then in the stored session, then back on the
        // screen.
        waitFor("saved") { user.name.takeIf { it == "Dana" } }
        assertEquals("Dana", waitFor("stored") { UserDataStore.getPreferences().getSession()!!.userData!!.userName.takeIf { it == "Dana" } })
        screenShows("value=\"Dana\"")
    }

    @Test
    fun aCountryCodeTypedWithItsPlusLeavesTheNumberAsItIs() {
        show { EditProfileScreen(it) }
        screenShows("value=\"Amal\"")
        // Types only once the view model's state is no longer refreshing, so the reload comes
        // before the typed values.
        waitFor("profile reloaded") { ViewModelProvider(home)[EditProfileViewModel::class.java]._state.value.takeIf { !it.refreshing } }
        // The user's own country code with a leading plus must count as no phone change: the save
        // succeeds with its toast and no code dialog fragment is added.
        ComposeDriver.type(home, "countryCode", "+" + user.countryCode)
        ComposeDriver.type(home, "name", "Dana")
        ComposeDriver.tap(home, "Save")
        waitFor("saved") { user.name.takeIf { it == "Dana" } }
        waitFor("the reply") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Profile updated" } }
        assertNull(home.supportFragmentManager.findFragmentByTag("OTPVerifyDialogFragment"))
    }

    @Test
    fun anEmptyNameShowsTheErrorAndKeepsTheName() {
        show { EditProfileScreen(it) }
        screenShows("value=\"Amal\"")
        waitFor("profile reloaded") { ViewModelProvider(home)[EditProfileViewModel::class.java]._state.value.takeIf { !it.refreshing } }
        // An empty name is rejected: the screen shows the failure text, a toast asks for the name,
        // and the server keeps the signed-up name.
        ComposeDriver.type(home, "name", "")
        ComposeDriver.tap(home, "Save")
        screenShows("Text \"Failed to update data.\"")
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast())
        assertEquals("Amal", user.name)
    }

    // The photo opens the system's picker: a cancel only says so, a picked file is uploaded and shown.
    @Test
    fun aPhotoPickedFromTheProfileIsUploadedAndShown() {
        show { EditProfileScreen(it) }
        fun pick(code: Int, data: Intent?) {
            assertTrue(ComposeDriver.tap(home, "photo"))
            val picker = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
            shadowOf(home).receiveResult(picker, code, data)
        }
        pick(Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        // A temporary file whose file: URI is returned as the pick; its three bytes are just
        // content to upload.
        val photo = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pick(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The server records the uploaded file's name as the user's image, and the screen then
        // shows an Image node with that name.
        waitFor("upload") { user.image.takeIf { it == photo.name } }
        screenShows("Image [${photo.name}] #photo")
    }

    // Types a new number on the profile and saves: the code dialog opens and the stand-in sends a code.
    private fun changePhone(newPhone: String): Pair<OTPVerifyDialogFragment, String> {
        show { EditProfileScreen(it) }
        screenShows("value=\"Amal\"")
        ComposeDriver.type(home, "phone", newPhone)
        ComposeDriver.tap(home, "Save")
        // The cast with ? yields null until a fragment with this tag is added, which keeps waitFor
        // polling.
        val dialog = waitFor("code dialog") { home.supportFragmentManager.findFragmentByTag("OTPVerifyDialogFragment") as OTPVerifyDialogFragment? }
        // The key is + country code + new number, so a code exists only once the app has asked to
        // verify the new number.
        return dialog to waitFor("code") { Endpoints.codes["+${user.countryCode}$newPhone"] }
    }

    @Test
    fun aPhoneChangeNeedsTheRightCode() {
        val (dialog, code) = changePhone("55598765")
        // Until the code is entered, the server still has the old number.
        assertTrue(user.phone != "55598765")
        enter(home, code) { dialog.view }
        waitFor("verified") { user.phone.takeIf { it == "55598765" } }
        // takeIf { !it } yields false, which is not null, once the fragment is removed, and that
        // ends the wait.
        waitFor("dialog closed") { dialog.isAdded.takeIf { !it } }
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheOldNumber() {
        val old = user.phone
        val (dialog, code) = changePhone("55598766")
        // Adds one modulo 10000 and left-pads to four digits, so the result always differs from
        // the sent code: 0999 becomes 1000, and 9999 becomes 0000.
        enter(home, ((code.toInt() + 1) % 10000).toString().padStart(4, '0')) { dialog.view }
        assertEquals("Invalid OTP", waitFor("a toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Invalid OTP" } })
        assertEquals(old, user.phone)
        // After the wrong code, the server keeps the old number and the dialog stays added.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun aToggledPreferenceReachesTheServer() {
        show { PushPreferencesScreen(it) }
        screenShows("Offers")
        // ComposeDriver must not act on Ride updates but must act on Offers.
        assertFalse(ComposeDriver.tap(home, "Ride updates"))
        assertTrue(ComposeDriver.tap(home, "Offers"))
        // One tap on Offers must set the pushPrefs entry named promotions to status 0, after which
        // the screen shows Off.
        waitFor("switched off") { user.pushPrefs.map { it.asJsonObject }.single { it.get("name").asString == "promotions" }.get("status").asInt.takeIf { it == 0 } }
        screenShows("Text \"Off\"")
    }

    @Test
    fun theLanguagesComeFromTheServer() {
        show { LanguageScreen(it) }
        screenShows("Text \"English\"")
        screenShows("Text \"Hindi\"")
    }

    @Test
    fun theInboxListsTheUsersPushes() {
        show { NotificationsScreen(it) }
        // Each title in the seed's pushes array must appear as a Text node; the titles are awaited
        // one after another.
        BackendServer.seed.getAsJsonArray("pushes").forEach { screenShows("Text \"${it.asJsonObject.get("title").asString}\"") }
    }

    @Test
    fun aDeleteRequestAndItsWithdrawalFromTheProfileChangeTheServersState() {
        show { EditProfileScreen(it) }
        // The row's model first fetches the push preferences; the request goes after that answer.
        waitFor("the preferences") { ViewModelProvider(home)[HomeViewModel::class.java].uiState.value.takeIf { !it.refreshing && it.localePrefList.isNotEmpty() } }
        assertTrue(ComposeDriver.tap(home, "Delete account"))
        // getLatestDialog returns the confirmation once it has been created; the cast with ? keeps
        // the wait going while it is missing or not showing.
        val dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        dialog.findViewById<EditText>(R.id.etDeleteReason)!!.setText("moving away")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("request") { user.deleteRequested.takeIf { it } }
        // Once the request is recorded, the row offers withdrawal; tapping it clears
        // deleteRequested, and the row shows Delete account again.
        screenShows("Withdraw account deletion request")
        assertTrue(ComposeDriver.tap(home, "Withdraw account deletion request"))
        waitFor("withdrawal") { user.deleteRequested.takeIf { !it } }
        screenShows("Text \"Delete account\"")
    }
}
