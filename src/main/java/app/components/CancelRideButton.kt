package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import production.rydecust.customer.R

/** The ride panel's cancel button (driver on the way or arrived): opens the cancellation form. */
@Composable
fun CancelRideButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.cancel_ride)) }
}
