/*
 * Both branches raise the static isActive flag before navigating and then finish the launcher, so
 * whichever mode is given, the launcher activity closes.
 */
package app.launcher

import android.content.Intent
import android.util.Log
import app.launch.AppBootstrap
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.splash.OldLauncherActivity

// Mode 0 opens the home screen; any other mode falls back to the login screen.
class LauncherRouteLambda(
    private val activity: OldLauncherActivity,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                OldLauncherActivity.isActive = true
                AppBootstrap.openHomeScreen(activity)
                activity.finish()
            }
            else -> {
                // Logged at error level with a fixed message; the mode value itself is not logged.
                Log.e("loginUsingAccessToken", "loginUsingAccessToken 1")
                OldLauncherActivity.isActive = true
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}
