/*
 * Sends the activity's last known location through LocationHelper and opens no screen.
 */
package app.launcher

import app.location.LocationHelper
import com.example.myapplication.splash.OldLauncherActivity

// Coroutine body run by OldLauncherActivity.
fun launcherLocationCoroutine(activity: OldLauncherActivity) {
    LocationHelper.sendLastKnownLocation(activity)
}
