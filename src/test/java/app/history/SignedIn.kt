package app.history

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.helpers.UserDataStore
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import production.rydecust.customer.R

/** For the wallet and history tests: the backend stand-in, a network, and a user signed up through the login screens. */
object SignedIn {
    // Runs the main looper while the network answers, until the condition holds.
    fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    /** Signs up the number through LoginActivity (code, name, e-mail) and returns the stand-in's user. */
    fun user(phone: String): Endpoints.User {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun view(id: Int) = waitFor("view $id") { activity.findViewById<View>(id)?.takeIf { it.isShown } }
        fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
        type(R.id.et_phoneNumber, phone)
        view(R.id.btn_phoneNumber).performClick()
        view(R.id.et_OTP)
        val code = Endpoints.codes.entries.single { it.key.endsWith(phone) }.value
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> type(id, code[i].toString()) }
        view(R.id.btnOTP).performClick()
        type(R.id.et_username, "Wafa")
        view(R.id.btn_username).performClick()
        type(R.id.etEmail, "wafa@example.com")
        view(R.id.btnEmail).performClick()
        return waitFor("the signed-up user") { Endpoints.users.values.firstOrNull { it.phone.endsWith(phone) && it.email.isNotEmpty() } }
    }
}
