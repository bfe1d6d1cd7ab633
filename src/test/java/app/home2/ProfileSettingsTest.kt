package app.home2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import app.helpers.UserDataStore
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import production.rydecust.customer.R
import java.io.File
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.example.myapplication.dialog.OTPVerifyDialogFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import otp.OTPCallback

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    private lateinit var user: Endpoints.User

    // Signs up a new number through the login screens against the backend stand-in.
    @Before
    fun logIn() {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val phone = "5552" + (1000..9999).random()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun type(id: Int, text: String) = waitFor("field") { activity.findViewById<EditText>(id)?.takeIf { it.isShown } }.setText(text)
        fun tap(id: Int) = waitFor("button") { activity.findViewById<android.view.View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        type(R.id.et_phoneNumber, phone)
        tap(R.id.btn_phoneNumber)
        val code = waitFor("code") { Endpoints.codes.entries.singleOrNull { it.key.endsWith(phone) }?.value }
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap(R.id.btnOTP)
        type(R.id.et_username, "Amal")
        tap(R.id.btn_username)
        type(R.id.etEmail, "amal@example.com")
        tap(R.id.btnEmail)
        user = waitFor("signed up") { Endpoints.users.values.singleOrNull { it.phone.endsWith(phone) && it.email.isNotEmpty() } }
        waitFor("stored login") { UserDataStore.getPreferences().getSession()?.userData?.userEmail?.takeIf { it.isNotEmpty() } }
    }

    private fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    @Test
    fun theProfileShowsWhatTheServerHoldsAndKeepsIt() {
        user.name = "Dana"
        val vm = EditProfileViewModel()
        waitFor("reloaded name") { vm._state.value.userData?.userName?.takeIf { it == "Dana" } }
        assertEquals("Dana", UserDataStore.getPreferences().getSession()!!.userData!!.userName)
    }

    @Test
    fun aPickedPhotoIsUploadedAsTheProfilePicture() {
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var uploaded = false
        EditProfileViewModel().uploadProfilePhoto(photo) { uploaded = true }
        waitFor("upload") { uploaded.takeIf { it } }
        assertEquals(photo.name, user.image)
    }

    @Test
    fun aDeleteRequestAndItsWithdrawalChangeTheServersState() {
        val vm = HomeViewModel()
        vm.requestDeleteAccount("moving away")
        waitFor("request") { vm.uiState.value.autos.requestedForAccountDeletion?.takeIf { it == 1 } }
        assertEquals(true, user.deleteRequested)
        vm.removeDeleteAccount("")
        waitFor("withdrawal") { vm.uiState.value.autos.requestedForAccountDeletion?.takeIf { it == 0 } }
        assertEquals(false, user.deleteRequested)
    }

    @Test
    fun aToggledPreferenceReachesTheServer() {
        val vm = HomeViewModel()
        val offers = waitFor("preferences") { vm.uiState.value.localePrefList.firstOrNull { it.name == "promotions" } }
        vm.updatePushPreference(offers, 0)
        waitFor("toggled") { vm.uiState.value.localePrefList.firstOrNull { it.name == "promotions" && it.status == 0 } }
        assertEquals(0, user.pushPrefs.map { it.asJsonObject }.single { it.get("name").asString == "promotions" }.get("status").asInt)
    }

    @Test
    fun theLanguageListComesFromTheServer() {
        val vm = LocaleViewModel()
        assertEquals(listOf("English", "Hindi"), waitFor("locales") { vm.uiState.value.data.map { it.name }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theInboxListsTheUsersPushes() {
        val vm = home.notifications.HomeViewModel()
        val list = waitFor("pushes") { vm.uiState.value.notificationList.takeIf { it.isNotEmpty() } }
        val seed = BackendServer.seed.getAsJsonArray("pushes").map { it.asJsonObject.get("title").asString }
        assertEquals(seed, list.map { it.title })
        assertEquals(seed.size, vm.uiState.value.totalItems)
    }

    // Opens the code dialog for a new number as the profile's phone change does, and asks for a code ("Resend").
    private fun phoneChange(newPhone: String): Pair<OTPVerifyDialogFragment, String> {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = OTPVerifyDialogFragment().apply {
            countryCode = user.countryCode; phone = newPhone
            callbackOTPFragment = OTPCallback(EditProfileViewModel(), {}, host)
        }
        dialog.show(host.supportFragmentManager, "OTPVerifyDialogFragment")
        val link = waitFor("dialog") { dialog.view?.findViewById<TextView>(R.id.tvResendOTP) }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        return dialog to waitFor("code") { Endpoints.codes["+${user.countryCode}$newPhone"] }
    }

    private fun enter(dialog: OTPVerifyDialogFragment, code: String) {
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> dialog.requireView().findViewById<EditText>(id)!!.setText(code[i].toString()) }
        dialog.requireView().findViewById<android.view.View>(R.id.btnOTP)!!.performClick()
    }

    @Test
    fun aNewPhoneNumberIsKeptOnlyWithItsCode() {
        val (dialog, code) = phoneChange("55598765")
        enter(dialog, code)
        waitFor("verified") { user.phone.takeIf { it == "55598765" } }
        waitFor("dialog closed") { dialog.isAdded.takeIf { !it } }
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheOldNumber() {
        val old = user.phone
        val (dialog, code) = phoneChange("55598766")
        enter(dialog, ((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        assertEquals("Invalid OTP", waitFor("a toast") { ShadowToast.getTextOfLatestToast() })
        assertEquals(old, user.phone)
        assertTrue(dialog.isAdded)
    }
}
