/*
 * Draws a prompt and two buttons that pass each tap straight to the caller's lambdas, so the
 * caller alone decides what confirming or removing does.
 */
package com.example.myapplication.customView

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import production.rydecust.customer.R

/** The confirm-stop sheet's content: confirm the stop, or remove it. */
@Composable
fun ConfirmPickupScreen(onConfirm: () -> Unit, onRemove: () -> Unit) {
    // Strings come from the composition's context, so they follow that context's locale.
    val context = LocalContext.current
    Column {
        Text(context.getString(R.string.confirm_stop))
        Button(onClick = onConfirm) { Text(context.getString(R.string.confirm)) }
        Button(onClick = onRemove) { Text(context.getString(R.string.remove_stop)) }
    }
}
