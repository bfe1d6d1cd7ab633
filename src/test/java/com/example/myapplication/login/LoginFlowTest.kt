/*
 * Walks the phone-number login flow from LoginActivity through the code boxes to the name and
 * email steps, and covers token relogin through OldLauncherActivity. askForCode and enterCode
 * chain the first two steps, and each test continues from the screen they leave. Codes are read
 * from Endpoints.codes, keyed by something ending in the number. The activity field is the screen
 * in front and every helper reads it. Validation cases check button state, field errors, toasts
 * and that no code request was made.
 */
package com.example.myapplication.login

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helpers.UserDataStore
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.splash.OldLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * A string, as nextScreen returns class names.
     */
    private val home = "com.example.myapplication.home.HomeActivity"
    private lateinit var activity: Activity

    // A fresh store, the backend stand-in (one a process), and a network with internet (Robolectric has none).
    @Before
    fun start() {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    // Runs the main looper while the network answers, until the condition holds.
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
     * The failure message is the view's resource entry name, e.g. "et_OTP", rather than its
     * number.
     */
    private fun view(id: Int) = waitFor(activity.resources.getResourceEntryName(id)) {
        activity.findViewById<View>(id)?.takeIf { it.isShown }
    }

    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /**
     * A click on a disabled view would still call its listener, so the check makes a disabled
     * button fail the test instead.
     */
    private fun tap(id: Int) = view(id).also { assertTrue("${it.javaClass.simpleName} is disabled", it.isEnabled) }.performClick()

    // The next activity the app started (the permission request LoginActivity makes is skipped).
    private fun nextScreen() = waitFor("the next screen") {
        // The sequence ends at the first null. firstNotNullOfOrNull returns the first intent's
        // component class name, skipping intents with no component.
        generateSequence { shadowOf(activity).nextStartedActivity }.firstNotNullOfOrNull { it.component?.className }
    }

    // Types the number on the login screen and returns the code the stand-in sent for it.
    private fun askForCode(phone: String): String {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(R.id.et_phoneNumber, phone)
        tap(R.id.btn_phoneNumber)
        view(R.id.et_OTP)
        // The code box is already showing, so the request has been answered. single() throws
        // unless exactly one key ends with the number.
        return Endpoints.codes.entries.single { it.key.endsWith(phone) }.value
    }

    private fun enterCode(code: String) {
        // One character per box in order, e.g. "0418" puts 0, 4, 1 and 8 into the four boxes.
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap(R.id.btnOTP)
    }

    @Test
    fun aNewNumberSignsUpWithNameAndEmailAndReachesHome() {
        enterCode(askForCode("55510001"))
        type(R.id.et_username, "Amal")
        tap(R.id.btn_username)
        type(R.id.etEmail, "amal@example.com")
        tap(R.id.btnEmail)
        // Reaching home only after the email step shows a new number passes through both profile
        // steps.
        assertEquals(home, nextScreen())
        val user = Endpoints.users.values.single { it.phone.endsWith("55510001") }
        assertEquals("Amal" to "amal@example.com", user.name to user.email)
        // The name is checked in the locally stored session as well as on the backend.
        assertEquals("Amal", UserDataStore.getPreferences().getSession()!!.userData!!.userName)
    }

    @Test
    fun aKnownNumberReachesHomeAfterTheCode() {
        enterCode(askForCode("55510002"))
        type(R.id.et_username, "Bilal")
        tap(R.id.btn_username)
        type(R.id.etEmail, "bilal@example.com")
        tap(R.id.btnEmail)
        nextScreen()
        // Only the local session is cleared and the backend user stays. The second pass is a known
        // number, and this test expects it to reach home right after the code.
        UserDataStore.getPreferences().clearSession()

        enterCode(askForCode("55510002"))
        assertEquals(home, nextScreen())
        assertTrue(UserDataStore.getPreferences().getAccessToken() != null)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndStays() {
        val code = askForCode("55510003")
        // Adds one and wraps within four digits, e.g. "0417" gives "0418" and "9999" gives "0000",
        // so the code is always wrong.
        enterCode(((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        assertEquals("Invalid OTP", waitFor("a toast") { ShadowToast.getTextOfLatestToast() })
        assertTrue(view(R.id.et_OTP).isShown)
        // Drains every started intent, so a HomeActivity start anywhere in the queue fails the
        // test.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == home })
    }

    @Test
    fun aStoredTokenLogsInAgainAndAnInvalidOneLandsOnTheLoginScreen() {
        enterCode(askForCode("55510004"))
        view(R.id.et_username)
        UserDataStore.getPreferences().prefs.edit().putBoolean("is_intro_skipped", true).commit()

        activity = Robolectric.buildActivity(OldLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(home, nextScreen())

        // The token is stored under "authToken". A value the backend never issued makes the
        // relogin fail.
        UserDataStore.getPreferences().prefs.edit().putString("authToken", "not-a-token").commit()
        activity = Robolectric.buildActivity(OldLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(LoginActivity::class.java.name, nextScreen())
        // After the rejection the app has also dropped the stored token.
        assertNull(UserDataStore.getPreferences().getAccessToken())
    }

    @Test
    fun aShortNumberKeepsTheButtonOffAndShowsTheErrorWithoutSending() {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(R.id.et_phoneNumber, "5")
        val button = view(R.id.btn_phoneNumber)
        // With a single digit the button stays disabled.
        assertTrue(!button.isEnabled)
        // toMap takes a snapshot, so later changes to Endpoints.codes do not alter it.
        val sent = Endpoints.codes.toMap()
        // performClick runs the listener even on a disabled view, and that listener is what shows
        // the field error.
        button.performClick()
        assertEquals(activity.getString(R.string.invalid_phone_number), (view(R.id.et_phoneNumber) as EditText).error)
        // Sleeping and then idling gives any request time to arrive before the codes are compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sent, Endpoints.codes.toMap())
    }

    @Test
    fun aBlankNameShowsTheErrorAndStays() {
        enterCode(askForCode("55510005"))
        // Two spaces must count as blank, so the name is checked after trimming, not just for
        // emptiness.
        type(R.id.et_username, "  ")
        tap(R.id.btn_username)
        assertEquals(activity.getString(R.string.enter_username_error), (view(R.id.et_username) as EditText).error)
    }

    @Test
    fun resendSendsTheCodeAgain() {
        val phone = "55510006"
        askForCode(phone)
        // With the codes emptied, any key found afterwards can only come from the resend.
        Endpoints.codes.clear()
        val link = view(R.id.tvResendOTP) as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        waitFor("a new code") { Endpoints.codes.keys.singleOrNull { it.endsWith(phone) } }
    }

    @Test
    fun backReturnsToTheNumberAndAPastedCodeFillsTheBoxes() {
        val phone = "55510007"
        askForCode(phone)
        // Back from the code step returns to the number step with the number still filled in.
        activity.onBackPressed()
        assertEquals(phone, (view(R.id.et_phoneNumber) as EditText).text.toString())
        type(R.id.et_phoneNumber, phone) // the prefill leaves the button as the layout has it
        tap(R.id.btn_phoneNumber)
        view(R.id.et_OTP)
        // No field is typed into, so the boxes can only be filled by the screen reading the
        // clipboard's text clip.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("sms", "4821"))
        assertEquals("4821", waitFor("the pasted code") {
            // Waits until the four boxes hold four characters in total, then compares them in box
            // order.
            listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).joinToString("") { (view(it) as EditText).text }.takeIf { it.length == 4 }
        })
    }

    @Test
    fun clearingAMiddleBoxTurnsTheButtonOffAndACopiedLinkFillsNoBox() {
        askForCode("55510008")
        val boxes = listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3)
        boxes.forEach { type(it, "7") }
        val button = view(R.id.btnOTP)
        assertTrue(button.isEnabled)
        // Clearing one middle box is enough to disable the button, even with the other three
        // filled.
        type(R.id.et_OTP1, "")
        assertTrue(!button.isEnabled)
        // A URI clip has no text to paste, so the boxes keep "777" with the second box still
        // empty.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newRawUri("photo", android.net.Uri.parse("content://media/1")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("777", boxes.joinToString("") { (view(it) as EditText).text })
    }
}
