/*
 * Saves the device's FCM registration token once the token fetch task finishes, logging a warning
 * instead when the fetch failed.
 */
package app.helpers

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import m2.h0_2
import m2.j0_2

class FcmTokenListener : OnCompleteListener<String>, j0_2, ze.o_2 {

    override fun a(source: g2.e_2): h0_2 {
        return h0_2(source, m2.r_2.a)
    }

    override fun onComplete(task: Task<String>) {
        // On failure nothing is written, so any token stored earlier stays in preferences.
        if (!task.isSuccessful) {
            Log.w("NotificationPermissionManager", "Fetching FCM registration token failed", task.exception)
            return
        }

        val token = task.result

        val preferences = NotificationHelper.getPreferences()
        val tokenKey = "token"
        // The token is kept under the "token" key, and apply() writes it asynchronously.
        preferences.sharedPreferences.edit().putString(tokenKey, token).apply()
    }

    override fun get(): Any {
        // get() always throws, so callers must not read a value through this interface.
        throw IllegalStateException()
    }
}
