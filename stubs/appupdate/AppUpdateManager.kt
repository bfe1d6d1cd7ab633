// Stand-in for Play's in-app update manager: with no Play Store here, it always reports no update.
package appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.install.model.UpdateAvailability
import install.InstallStateListener

class AppUpdateInfo(private val availability: Int) {
    fun updateAvailability() = availability
    fun isUpdateTypeAllowed(type: Int) = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateManager {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() {
            checks++
            println("[update] in-app update check: no update available")
            return TaskCompletionSource<AppUpdateInfo>()
                .apply { setResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE)) }.task
        }

    fun register(listener: InstallStateListener) {}

    fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean {
        flows++
        return false
    }

    companion object {
        // How often the app asked for an update and started an update flow (the start prints the first).
        @JvmField var checks = 0
        @JvmField var flows = 0
    }
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context) = AppUpdateManager()
}
