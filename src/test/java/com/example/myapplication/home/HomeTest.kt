/*
 * Covers HomeActivity after a real sign-up: saved addresses, drawer navigation, reloading on back,
 * the invite share and logout. loginToHome signs up through LoginActivity and then adds addresses
 * at the backend before building home from the intent the login started. The activity field always
 * points at the screen in front, and view, type, nextScreen, shows and tap all read it. Each
 * helper waits through waitFor, so no test proceeds before the UI has caught up.
 */
package com.example.myapplication.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.helpers.UserDataStore
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.splash.OldLauncherActivity
import com.google.gson.JsonObject
import compose.ComposeDriver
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
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var activity: Activity

    @Before
    fun start() {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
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

    private fun view(id: Int) = waitFor("view $id") { activity.findViewById<View>(id)?.takeIf { it.isShown } }
    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
    /**
     * Drains started intents until it finds one with a component, skipping any that have none. It
     * waits if nothing has been started yet.
     */
    private fun nextScreen() = waitFor("the next screen") {
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
    }
    /**
     * Searches for the text wrapped in double quotes in ComposeDriver.print's output, not for a
     * bare substring.
     */
    private fun shows(text: String) = waitFor(text) { ComposeDriver.print(activity).takeIf { it.contains("\"$text\"") } }
    /**
     * waitFor already throws if no tap succeeds. assertTrue only adds the text as the message.
     */
    private fun tap(text: String) = assertTrue(text, waitFor(text) { ComposeDriver.tap(activity, text).takeIf { it } })

    // Signs a new number up through the login screens; the user then holds [addresses] at the stand-in; opens the home.
    private fun loginToHome(phone: String, vararg addresses: String): HomeActivity {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(R.id.et_phoneNumber, phone)
        view(R.id.btn_phoneNumber).performClick()
        // firstOrNull yields null until the backend has issued a code for this number, which keeps
        // waitFor polling.
        val code = waitFor("a code") { Endpoints.codes.entries.firstOrNull { it.key.endsWith(phone) }?.value }
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> type(id, code[i].toString()) }
        view(R.id.btnOTP).performClick()
        type(R.id.et_username, "Amal")
        view(R.id.btn_username).performClick()
        type(R.id.etEmail, "amal@example.com")
        view(R.id.btnEmail).performClick()
        // The intent the email step started is used to build HomeActivity below, so home gets the
        // same extras as in the app.
        val intent = nextScreen()
        val user = Endpoints.users.values.single { it.phone.endsWith(phone) }
        // Each address is sent with itself as its type and fixed coordinates, before home is
        // built, so the first load already includes them.
        addresses.forEach { addr ->
            Endpoints.answer("v2/add_home_and_work_address", JsonObject().apply {
                addProperty("access_token", user.token); addProperty("address", addr); addProperty("type", addr)
                addProperty("latitude", "28.62"); addProperty("longitude", "77.21")
            })
        }
        // activity is repointed at home so the helpers search it from now on.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { activity = it }
    }

    @Test
    fun afterLoginTheHomeShowsTheUsersSavedAddresses() {
        loginToHome("55590001", "Connaught Place, New Delhi", "India Gate, New Delhi")
        shows("Connaught Place, New Delhi")
        shows("India Gate, New Delhi")
        shows("Add new")
    }

    @Test
    fun aDrawerItemOpensItsRoute() {
        val home = loginToHome("55590002")
        tap("Menu")
        shows("Amal")
        tap("Ride history")
        // The route changes through the nav controller, so it is polled rather than read once.
        assertEquals("history", waitFor("history") { home.navController.currentDestination?.route?.takeIf { it == "history" } })
    }

    @Test
    fun backOnTheHomeRouteReloadsItsData() {
        val home = loginToHome("55590005")
        shows("Add new") // the first load has landed, so it cannot come after the reload
        tap("Menu")
        tap("Profile")
        val user = Endpoints.users.values.single { it.phone.endsWith("55590005") }
        // The address is added while Profile is showing, so it can only appear on home through a
        // reload.
        Endpoints.answer("v2/add_home_and_work_address", JsonObject().apply {
            addProperty("access_token", user.token); addProperty("address", "Lodhi Garden"); addProperty("type", "Lodhi Garden")
            addProperty("latitude", "28.59"); addProperty("longitude", "77.22")
        })
        // Going back to the home route is what should trigger the reload that shows the new
        // address.
        home.onBackPressedDispatcher.onBackPressed()
        shows("Lodhi Garden")
    }

    @Test
    fun inviteSharesTheReferralCode() {
        loginToHome("55590003")
        tap("Invite")
        // The first started intent is the chooser; EXTRA_INTENT holds the ACTION_SEND intent it
        // wraps.
        val chooser = waitFor("the chooser") { shadowOf(activity).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val user = Endpoints.users.values.single { it.phone.endsWith("55590003") }
        assertEquals(Intent.ACTION_SEND, send.action)
        // The code is "RYDE" followed by the user's id, e.g. id 42 gives "RYDE42".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("RYDE${user.id}"))
    }

    @Test
    fun logoutLandsOnLoginAndTheNextStartStaysThere() {
        loginToHome("55590004")
        // the intro was seen before the login
        UserDataStore.getPreferences().preferences.edit().putBoolean("is_intro_skipped", true).commit()
        tap("Menu")
        tap("Log out")
        shows("Are you sure you want to log out?")
        // The first Log out opens the confirmation, and this one confirms it in the dialog.
        tap("Log out")
        // the start opens again and, with no session, goes to the login screen
        assertEquals(OldLauncherActivity::class.java.name, nextScreen().component!!.className)
        // The stored session is gone, so a new launcher start has no login to restore.
        assertNull(UserDataStore.getPreferences().getSession())
        activity = Robolectric.buildActivity(OldLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
    }
}
