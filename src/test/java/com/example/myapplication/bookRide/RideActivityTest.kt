/*
 * Checks that starting the app with a stored login and a ride the driver has accepted goes
 * straight to RideActivity on that ride. start() resets the user store, starts BackendServer and
 * gives Robolectric's network internet access. logIn drives LoginActivity up to the name step and
 * returns the backend's user record. The test then edits that record before building
 * OldLauncherActivity. Every step waits through waitFor, which runs the main looper and polls
 * until a value appears.
 */
package com.example.myapplication.bookRide

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.helpers.AppConstants
import app.helpers.UserDataStore
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.splash.OldLauncherActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
class RideActivityTest {
    private lateinit var activity: Activity

    @Before
    fun start() {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's active network starts with no capabilities, so NET_CAPABILITY_INTERNET is
        // added for the app's connectivity checks to see a usable network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper so posted callbacks and network
     * replies get handled, then returns the first non-null result of condition, else sleeps 10 ms.
     * Conditions use takeIf to turn false into null, because only null keeps the loop going. On
     * timeout it throws AssertionError naming what.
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
     * isShown is true only when the view and all its ancestors are visible, so this waits until
     * the screen really shows it.
     */
    private fun view(id: Int) = waitFor("view $id") { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    // Logs in on the login screen with the code the stand-in sends, as a user would.
    private fun logIn(phone: String): Endpoints.User {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (view(R.id.et_phoneNumber) as EditText).setText(phone)
        view(R.id.btn_phoneNumber).performClick()
        // Waiting for the first code box means the request has gone out, so the code is already in
        // Endpoints.codes when single() runs. single() throws if no key, or more than one key,
        // ends with the number.
        view(R.id.et_OTP)
        val code = Endpoints.codes.entries.single { it.key.endsWith(phone) }.value
        // One digit per box in order, e.g. code "4821" puts 4, 8, 2 and 1 into et_OTP through
        // et_OTP3.
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> (view(id) as EditText).setText(code[i].toString()) }
        view(R.id.btnOTP).performClick()
        // The name field appears only after the code is accepted, so the backend user exists by
        // the time it is looked up below.
        view(R.id.et_username)
        return Endpoints.users.values.single { it.phone.endsWith(phone) }
    }

    @Test
    fun aTokenLoginWithARideInProgressOpensTheRideScreenOnThatRide() {
        val user = logIn("55540001")
        // The stand-in's driver has accepted a ride of this user (status 1).
        user.ride = Endpoints.Ride(9001, 9002, JsonObject().apply {
            addProperty("pickup_location_address", "Souq Waqif"); addProperty("drop_location_address", "Katara")
            addProperty("latitude", "25.2867"); addProperty("longitude", "51.5333")
            addProperty("op_drop_latitude", "25.3548"); addProperty("op_drop_longitude", "51.5262")
        }).apply { step = 1 }
        // commit() writes synchronously, so the launcher built next already reads is_intro_skipped
        // as true.
        UserDataStore.getPreferences().prefs.edit().putBoolean("is_intro_skipped", true).commit()

        activity = Robolectric.buildActivity(OldLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The launcher may also start intents with no component. Draining nextStartedActivity
        // until it yields null, and keeping the first intent that has a component, skips those.
        val next = waitFor("the next screen") { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(RideActivity::class.java.name, next.component!!.className)
        assertEquals(9002L, AppConstants.ongoingRide!!.engagement_id.toLong())
        assertEquals("Katara", AppConstants.dropLocation!!.address)

        // Building RideActivity from the very intent the launcher started gives it the same extras
        // the app would pass.
        val ride = Robolectric.buildActivity(RideActivity::class.java, next).setup().get()
        assertSame(ride, RideActivity.instance)
        assertSame(ride, RideActivity.currentContext)
        // The ride is shown as it is: its driver (the one nearest its pickup in Doha), not the ride types.
        waitFor("the driver") { compose.ComposeDriver.print(ride).takeIf { "Yousef Ali" in it && "Ryde Mini" !in it } }
    }
}
