package app.events

import app.helpers.UserDataStore
import appupdate.AppUpdateManager
import backend.BackendServer
import com.example.myapplication.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    // The login screen asks Play for an update as it opens (AppUpdateHelper); with none, no update flow starts and login stays.
    @Test
    fun theLoginScreenChecksForAnUpdateAndGoesOnWhenThereIsNone() {
        UserDataStore.instance = null
        BackendServer.start()
        val checks = AppUpdateManager.checks
        val flows = AppUpdateManager.flows
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(checks + 1, AppUpdateManager.checks)
        assertEquals(flows, AppUpdateManager.flows)
        assertFalse(login.isFinishing)
    }
}
