package com.example.myapplication

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The app's Application: one process-wide instance, reachable from code that has no context, and
 * the network checks that screens make before they call the backend.
 */
class RydeApplication : Application() {

    companion object {
        @get:JvmName("instance")
        lateinit var instance: RydeApplication

        @JvmStatic
        fun getInstance(): RydeApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(p8.ActivityHolder().also { app.ui.common.AppUtils.activityHolder = it })
        // The language the user chose last applies from the start.
        app.helpers.UserDataStore.getInstance(this).getLanguage()?.let { app.helpers.AppConstants.defaultLocale = it; com.bumptech.glide.c_2.x(this, it) }
    }

    // True when the active network has internet capability.
    fun isNetworkConnected(): Boolean {
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isAvailable(): Boolean = isNetworkConnected()
}
