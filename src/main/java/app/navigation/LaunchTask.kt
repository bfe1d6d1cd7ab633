/*
 * Runs a launch-time action picked by the integer mode each time it is invoked. Modes 0 to 2
 * return the result of a helper call. Every other mode goes through performAction, which returns
 * Unit.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.helpers.NotificationHelper
import app.lifecycle.repeat.AppDirs
import app.ui.internal.LauncherHelper
import app.ui.internal.create
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.splash.OldLauncherActivity

class LaunchTask(
    private val context: Context,
    private val mode: Int
) : Function0<Any?> {

    fun performAction() {
        when (mode) {
            3 -> {
                context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            }
            else -> {
                // Preferences are cleared before the launcher activity starts, and the held home
                // activity, if there is one, is finished only afterwards.
                NotificationHelper.getPreferences().clear()
                val intent = Intent(context, OldLauncherActivity::class.java)
                context.startActivity(intent)
                val activity = HomeActivity.instance
                activity?.finish()
            }
        }
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> LauncherHelper.create(context)
            1, 2 -> AppDirs.getFile(context)
            3 -> performAction()
            else -> performAction()
        }
    }
}
