package app.launch

import android.app.Activity
import android.content.Intent

object AppBootstrap {
    // Opens the home screen; the caller finishes itself.
    @JvmStatic
    fun openHomeScreen(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.example.myapplication.home.HomeActivity"))
    }
}
