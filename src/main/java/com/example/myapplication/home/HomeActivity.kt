package com.example.myapplication.home

import androidx.appcompat.app.AppCompatActivity

/**
 * The home screen's host. Only what the photo picker's result needs is here so far.
 */
class HomeActivity : AppCompatActivity() {

    // The open profile screen, if any; a picked photo goes to its view model.
    var profileHandler: ProfileHandler? = null

    companion object {
        // The home screen while it is open (the ride screen closes it when the ride ends).
        @JvmStatic var instance: HomeActivity? = null
    }
}
