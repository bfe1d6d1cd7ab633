/*
 * Runs the splash launcher under Robolectric against a backend started before each test, and
 * checks which screen it opens next. Without the intro flag it opens the intro. Once the flag is
 * set and there is no token, it opens the login screen with its phone field. A geo link sets the
 * stored destination, and a malformed one clears it. The shared launch helper builds the launcher
 * and polls until it starts a next activity; skipIntro writes the flag into the user store's
 * preferences first.
 */
package com.example.myapplication.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.helpers.AppConstants
import app.helpers.UserDataStore
import backend.BackendServer
import com.example.myapplication.MainActivity
import com.example.myapplication.login.LoginActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import production.rydecust.customer.R

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Before
    fun startBackend() {
        UserDataStore.instance = null // the store of an earlier test's application
        BackendServer.start()
    }

    // Runs the launcher until it starts its next screen, and returns that screen's intent.
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): Intent {
        val launcher = Robolectric.buildActivity(OldLauncherActivity::class.java, intent).setup().get()
        // The launcher may start its next screen only after posted work runs, so this polls for up
        // to ten seconds: idle runs what the main looper holds, and the short sleep lets other
        // threads post more.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(launcher).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the launcher opened no screen")
    }

    private fun skipIntro() = UserDataStore.getInstance(RuntimeEnvironment.getApplication())
        .preferences.edit().putBoolean("is_intro_skipped", true).commit()

    @Test
    fun withoutTheIntroFlagTheLauncherOpensTheIntro() {
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun afterTheIntroWithoutATokenTheLauncherShowsThePhoneNumberScreen() {
        skipIntro()
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(login.findViewById(R.id.et_phoneNumber))
    }

    @Test
    fun aGeoLinkSetsTheDestinationAndAMalformedOneLeavesItNull() {
        skipIntro()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("geo:25.2854,51.531?q=souq")))
        assertEquals(LatLng(25.2854, 51.531), AppConstants.destinationLatLng)
        // The longitude here is not a number; the assertion expects the destination set by the
        // first link to be cleared, not kept.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("geo:25.2854,north")))
        assertNull(AppConstants.destinationLatLng)
    }
}
