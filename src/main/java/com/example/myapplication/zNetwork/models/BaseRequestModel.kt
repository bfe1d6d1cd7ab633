/*
 * Bundles the fields that requests share. Defaults come from fixed identifiers, Build values, the
 * app locale and a token read from string resources.
 */
package com.example.myapplication.zNetwork.models

import android.os.Build
import app.helpers.AppConstants
import com.example.myapplication.RydeApplication
import production.rydecust.customer.R

/**
 * Default values are evaluated on each construction, so the application instance must already
 * exist.
 */
open class BaseRequestModel(
    val app_version: String = "654",
    val customer_package_name: String = "production.rydecust.customer",
    val device_type: String = "0",
    val os_version: String = Build.VERSION.RELEASE,
    val device_name: String = Build.MODEL,
    val locale: String = AppConstants.defaultLocale,
    val operator_token: String = RydeApplication.getInstance().applicationContext.getString(R.string.operator_token),
    val login_type: String = "0",

    )
