package backend

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.helpers.UserDataStore
import com.example.myapplication.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import production.rydecust.customer.R

/** For tests: logs a number in on the login screen against the backend stand-in, as login.LoginFlowTest does, and waits until the app has stored the session. */
object SignIn {
    fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    /** Returns the login screen, now on the step after the code (the name, for a new number). */
    fun logIn(phone: String): Activity {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun view(id: Int) = waitFor("view $id") { activity.findViewById<View>(id)?.takeIf { it.isShown } }
        (view(R.id.et_phoneNumber) as EditText).setText(phone)
        view(R.id.btn_phoneNumber).performClick()
        view(R.id.et_OTP)
        val code = Endpoints.codes.entries.single { it.key.endsWith(phone) }.value
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> (view(id) as EditText).setText(code[i].toString()) }
        view(R.id.btnOTP).performClick()
        waitFor("the session") { UserDataStore.getPreferences().getAccessToken() }
        return activity
    }
}
