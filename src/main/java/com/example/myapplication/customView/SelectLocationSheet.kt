package com.example.myapplication.customView

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import production.rydecust.customer.R

/**
 * The location-off sheet: says location is off, and offers to turn it on (when the app may ask
 * for it, enabled) or to open the system settings.
 */
@Composable
fun SelectLocationSheet(enabled: Boolean, onEnableLocation: () -> Unit, onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    Column {
        Text(context.getString(R.string.location_disabled_title))
        Text(context.getString(R.string.location_disabled))
        if (enabled) Button(onClick = onEnableLocation) { Text(context.getString(R.string.enable_location)) }
        else Button(onClick = onOpenSettings) { Text(context.getString(R.string.open_settings)) }
    }
}
