/*
 * Reacts to Play install state changes. When an update finishes downloading, it shows a bottom
 * sheet on the helper's activity asking the user to restart.
 */
package app.events

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus

import dialogs.BottomSheet
import install.InstallStateListener

class UpdateStateListener(val owner: AppUpdateHelper) : InstallStateListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            BottomSheet.show(
                owner.mActivity,
                "App Update",
                "App downloaded please restart the app to get update installed"
            )
        }
    }
}
