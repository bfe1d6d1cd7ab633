package compose

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ComposeStandInTest {
    /** A composable in lowered form, through r0.r_2's member names. */
    @Suppress("UNCHECKED_CAST")
    fun counter(c: r0.r_2, changed: Int) {
        c.U(1)
        val slot = c.K()
        val count = (if (slot === r0.m_2.a) ra.c_2.A(0).also { c.g0(it) } else slot) as MutableState<Int>
        c.t(false)
        Text("count ${count.value}", Modifier.clickable { count.value++ })
    }

    @Test
    fun slotsStateEffectsTapAndType() {
        val activity = Robolectric.setupActivity(ComponentActivity::class.java)
        var launched = 0
        var disposed = false
        activity.setContent {
            val name = remember { mutableStateOf("") }
            DisposableEffect(Unit) { onDispose { disposed = true } }
            LaunchedEffect(name.value) { launched++ }
            TextField(name.value, { name.value = it }, Modifier.testTag("name"))
            counter(currentComposer, 0)
        }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertTrue(ComposeDriver.tap(activity, "count 0"))
        assertTrue(ComposeDriver.type(activity, "name", "Ann"))
        idle()
        val screen = ComposeDriver.print(activity)
        assertTrue(screen, screen.contains("TextField #name value=\"Ann\"") && screen.contains("Text \"count 1\" (clickable)"))
        assertEquals(2, launched)
        activity.setContentView(View(activity))
        idle()
        assertTrue(disposed)
    }
}
