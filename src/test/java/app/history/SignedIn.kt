package app.history

import android.view.View
import android.widget.EditText
import app.helpers.UserDataStore
import backend.Endpoints
import backend.SignIn
import production.rydecust.customer.R

/** For the wallet and history tests: the backend stand-in, a network, and a user signed up through the login screens. */
object SignedIn {
    fun <T> waitFor(what: String, condition: () -> T?): T = SignIn.waitFor(what, condition)

    /** Signs up the number through LoginActivity (code, name, e-mail) and returns the stand-in's user once the app has stored the e-mail. */
    fun user(phone: String): Endpoints.User {
        val activity = SignIn.logIn(phone)
        fun view(id: Int) = waitFor("view $id") { activity.findViewById<View>(id)?.takeIf { it.isShown } }
        fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
        type(R.id.et_username, "Wafa")
        view(R.id.btn_username).performClick()
        type(R.id.etEmail, "wafa@example.com")
        view(R.id.btnEmail).performClick()
        // The sign-up's answer (SignUpCallback) stores the e-mail; a test that went on before it would get it later.
        waitFor("the stored e-mail") { UserDataStore.getPreferences().getUserData()?.userData?.userEmail?.takeIf { it == "wafa@example.com" } }
        return Endpoints.users.values.single { it.phone.endsWith(phone) }
    }
}
