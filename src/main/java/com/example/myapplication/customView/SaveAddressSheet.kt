/*
 * Renders a form bound to the view model's addressState flow: each field edit or label tap writes
 * a copied state back into the flow, which recomposes the form, and Save hands control to the view
 * model with onDismiss as its completion.
 */
package com.example.myapplication.customView

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import production.rydecust.customer.R
import viewmodels.SaveAddressViewModel

/**
 * The save-address form: the address, its label (home, work, or other with a place name), and
 * Save, which stores it and then closes the sheet.
 */
@Composable
fun SaveAddressSheet(viewModel: SaveAddressViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The lambdas below capture this snapshot, so each edit copies the state as it stood at the
    // last composition.
    val state = viewModel.addressState.collectAsState().value
    Column {
        TextField(value = state.address, onValueChange = { viewModel.addressState.value = state.copy(address = it) }, modifier = Modifier.testTag("address"))
        Text(context.getString(R.string.write_your_address))
        // The label is stored as the plain key home, work or other; the resource id only picks the
        // text shown.
        for ((label, text) in listOf("home" to R.string.home, "work" to R.string.work, "other" to R.string.other)) {
            Button(onClick = { viewModel.addressState.value = state.copy(label = label) }) {
                Text((if (state.label == label) "• " else "") + context.getString(text))
            }
        }
        // The place-name field shows only for other; picking another label hides it, but copy
        // keeps placeName in the state.
        if (state.label == "other") {
            TextField(value = state.placeName, onValueChange = { viewModel.addressState.value = state.copy(placeName = it) }, modifier = Modifier.testTag("placeName"))
            Text(context.getString(R.string.write_place_name))
        }
        // onDismiss runs from save's callback, not on the tap itself.
        Button(onClick = { viewModel.save { onDismiss() } }) { Text(context.getString(R.string.save_address)) }
    }
}
