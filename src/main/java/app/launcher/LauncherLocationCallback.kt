/*
 * Callback bound to one OldLauncherActivity and an integer mode fixed at construction, usable
 * wherever a one-argument function is expected. In mode 0 the argument picks the next screen and
 * the launcher then finishes itself. In every other mode the argument is ignored and the
 * launcher's initial task starts again.
 */
package app.launcher

import android.util.Log
import app.launch.AppBootstrap
import app.ride.RideNavigator
import com.example.myapplication.splash.OldLauncherActivity

// Mode 0 takes a Boolean and opens the home or ride screen; the other modes
// receive an IpApiResponse and continue the launcher flow.
class LauncherLocationCallback(
    private val activity: OldLauncherActivity,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean argument throws ClassCastException here; false leads to
                // the ride screen and true to the home screen.
                if (!(p1 as Boolean)) {
                    RideNavigator.openRideScreen(activity)
                } else {
                    // The flag is raised only on the home path; the ride path leaves it unchanged.
                    OldLauncherActivity.isActive = true
                    AppBootstrap.openHomeScreen(activity)
                }
                // Runs for both outcomes, so after mode 0 the launcher always finishes.
                activity.finish()
            }
            3 -> {
                Log.d("OldLauncher", "getSingleUpdateLocationSplashV2 4")
                OldLauncherActivity.startInitialTask(activity)
            }
            4 -> {
                Log.d("OldLauncher", "setDataAsLocationOpener 3")
                OldLauncherActivity.startInitialTask(activity)
            }
            else -> {
                // Modes 3 and 4 differ from this branch only by their debug log line.
                OldLauncherActivity.startInitialTask(activity)
            }
        }
    }
}
