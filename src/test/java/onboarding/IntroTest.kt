/*
 * Walks the intro under Robolectric. On each of its three pages it checks that the printed Compose
 * tree shows the page title, taps Next (or Get Started on the last page) and runs the main looper.
 * It then expects the intro to start the login activity, finish itself and store the
 * is_intro_skipped flag in the UserData preferences.
 */
package onboarding

import android.content.Context
import android.os.Looper
import app.helpers.UserDataStore
import com.example.myapplication.MainActivity
import compose.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @Test
    fun introShowsThreePagesThenOpensLogin() {
        UserDataStore.instance = null // the store of an earlier test's application
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val titles = listOf(
            "Explore the city with ease using Tripvo",
            "Rides to great rides without the hassle",
            "The smarter way to navigate the world",
        )
        for ((i, title) in titles.withIndex()) {
            val screen = ComposeDriver.print(activity)
            // The printed tree is the failure message, so a failing check shows the whole screen.
            assertTrue(screen, screen.contains("Text \"$title\""))
            // i counts from 0, so pages 0 and 1 tap Next and page 2 taps Get Started.
            assertTrue(ComposeDriver.tap(activity, if (i < 2) "Next" else "Get Started"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.myapplication.login.LoginActivity", started.component!!.className)
        assertTrue(activity.isFinishing)
        val prefs = activity.getSharedPreferences("UserData", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("is_intro_skipped", false))
    }
}
