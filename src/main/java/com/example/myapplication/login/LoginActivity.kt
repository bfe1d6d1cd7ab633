/*
 * Starts the login screen by showing the login layout and starting location updates with an empty
 * callback. It asks for phone-state permission when missing and attaches the update helper. When a
 * saved session exists, it skips straight to home.
 */
package com.example.myapplication.login

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.launch.AppBootstrap
import app.location.LocationHelper
import app.events.AppUpdateHelper
import app.helpers.NotificationHelper
import production.rydecust.customer.R

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        LocationHelper.startLocationUpdates(this) { }

        // Any exception from the permission check or request is printed and swallowed, so startup
        // carries on.
        try{
            if ( ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions( this,arrayOf(android.Manifest.permission.READ_PHONE_STATE),  3443)}
        }catch (e: Exception){e.printStackTrace()}


        val APP_UPDATE = AppUpdateHelper()
        APP_UPDATE.attachActivity(this)

        var preferences= NotificationHelper.getPreferences()
        // Finishing removes the login screen, so going back from home does not return here.
        if (preferences.getSession() != null){
            AppBootstrap.openHomeScreen(this)
            this.finish()
        }
    }
}
