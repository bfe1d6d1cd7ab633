/*
 * Checks that fetchIpDetailsCoroutine hands its callback the BackendServer's IP lookup answer and
 * leaves it in LocationHelper as the last location and text.
 */
package app.location

import android.os.Looper
import backend.BackendServer
import com.example.myapplication.zNetwork.IpApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpLookupTest {
    @Test
    fun theLaunchersIpLookupKeepsTheStandInsAnswerAsTheLastLocation() {
        BackendServer.start()
        // Unit marks "no answer yet", so even a null answer ends the loop below.
        var answer: Any? = Unit
        runBlocking { fetchIpDetailsCoroutine { answer = it } }
        val end = System.currentTimeMillis() + 10_000
        // Unlike waitFor, this loop does not throw on timeout; the cast below fails instead.
        while (answer == Unit && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("New Delhi", (answer as IpApiResponse).city)
        assertEquals(28.6139, LocationHelper.lastLocation!!.latitude, 1e-9)
        assertEquals("Delhi,New Delhi", LocationHelper.lastText)
    }
}
