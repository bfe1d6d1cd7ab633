package app.cancel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import production.rydecust.customer.R

/**
 * The cancellation form of an accepted ride: the reasons to pick from, a free text while the
 * picked reason is the "other" one (addnReason), the cancellation charge the server states,
 * back, and cancel, which hands the reason and the text to onProceed.
 */
@Composable
fun CancellationForm(cancellation: Cancellation, title: String, onBackPressed: () -> Unit, onProceed: (String, String) -> Unit) {
    val selectedReason = remember { mutableStateOf<String?>(null) }
    val additionalReason = remember { mutableStateOf("") }
    Column {
        Text(title.ifEmpty { stringResource(R.string.reason_of_cancel) })
        cancellation.reasons.orEmpty().forEach { reason ->
            Text(reason, Modifier.clickable { selectedReason.value = reason })
        }
        if (selectedReason.value != null && selectedReason.value == cancellation.addnReason) {
            TextField(additionalReason.value, { additionalReason.value = it }, Modifier.testTag("cancel_reason_text"))
        }
        cancellation.message?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        Button(onClick = onBackPressed) { Text(stringResource(R.string.negative_btn_text)) }
        Button(onClick = { onProceed(selectedReason.value.orEmpty(), additionalReason.value) }, Modifier.testTag("cancel_proceed")) {
            Text(stringResource(R.string.cancel_ride))
        }
    }
}
