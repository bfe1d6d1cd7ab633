package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's main action: its title, or a spinner while the action loads. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, isLoading: Boolean, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) { if (isLoading) CircularProgressIndicator() else Text(text) }
}
