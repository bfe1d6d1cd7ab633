/*
 * Asks Play whether an app update is available and launches the immediate update flow on an
 * attached activity. attachActivity has to be called first. It sets the lateinit mActivity and
 * appUpdateManager and then starts the check. UpdateStateListener reads mActivity back through its
 * owner to show the restart prompt once the download finishes.
 */
package app.events

import android.widget.Toast

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import appupdate.AppUpdateInfo
import appupdate.AppUpdateManager
import appupdate.AppUpdateManagerFactory
import screens.BaseActivity

import app.location.SuccessCallbackListener

class AppUpdateHelper {

    /**
     * Assigned in attachActivity; reading this or mActivity before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var mActivity: BaseActivity
    val installListener = UpdateStateListener(this)
    // The same listener under the name the update-info callback reads.
    val updateListener get() = installListener

    fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The update info arrives asynchronously in this success callback.
        appUpdateInfoTask.addOnSuccessListener(SuccessCallbackListener(1) { info -> val appUpdateInfo = info as AppUpdateInfo
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // This check is nested inside the immediate check, so the install listener is
                // registered only when both immediate and flexible updates are allowed. The flow
                // started below is immediate either way.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )
                ) {
                    appUpdateManager.register(installListener)
                }
                // 2525 is the request code the activity's result callback will receive.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    mActivity,
                    2525
                )
            }
        })

    }

    fun attachActivity(activity: BaseActivity) {
        try {
            this.mActivity = activity
            appUpdateManager = AppUpdateManagerFactory.create(this.mActivity)

            checkForUpdate()

        } catch (e: Exception) {
            e.printStackTrace()
            // Errors from creating the manager or starting the check are shown to the user as a
            // long toast.
            Toast.makeText(this.mActivity, e.message.toString(), Toast.LENGTH_LONG)
                .show()
        }
    }
}
