package launcher

import com.example.myapplication.splash.OldLauncherActivity
import otp.OtpCallback

/**
 * Closing the launcher's network-error dialog closes the launcher.
 */
class LauncherNetworkCallback(private val activity: OldLauncherActivity) : OtpCallback {
    override fun onDismiss() {
        activity.finish()
    }
}
