/*
 * Decides where the app goes after launch. It first reports the last known location. It then reads
 * the intro-skipped preference and the stored access token to choose between MainActivity,
 * LoginActivity or an automatic token login. The static isActive flag is cleared at the start and
 * raised again just before each branch that starts an activity and finishes the launcher.
 */
package app.launcher

import android.content.Intent
import android.util.Log
import app.helpers.AppPreferences
import app.helpers.UserDataStore
import app.location.LocationHelper
import com.example.myapplication.MainActivity
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.splash.OldLauncherActivity

// Coroutine body run by OldLauncherActivity: picks the intro, login or
// access-token login path.
fun launcherRouteCoroutine(activity: OldLauncherActivity) {
    LocationHelper.sendLastKnownLocation(activity)
    // Because the flag is cleared first, the early return below and the token-login branch leave
    // it false.
    OldLauncherActivity.isActive = false
    if (UserDataStore.guard.getInstance(activity).preferences.getBoolean("is_intro_skipped", false)) {
        Log.d("OldLauncher", "setDataAsLocationOpener 4")
        // If the launcher is already finishing or destroyed, nothing is started.
        if (activity.isFinishing || activity.isDestroyed) return
        Log.d("OldLauncher", "setDataAsLocationOpener 5")
        val tokens = AppPreferences.getPreferences().getAccessToken()
        if (tokens != null) {
            OldLauncherActivity.attemptLoginWithAccessToken(activity)
        } else {
            OldLauncherActivity.isActive = true
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
    } else {
        OldLauncherActivity.isActive = true
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
