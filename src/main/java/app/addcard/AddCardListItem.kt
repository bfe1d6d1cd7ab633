/*
 * A single tappable row that shows the add-card label and runs onClick when tapped.
 */
package app.addcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import production.rydecust.customer.R

/** The payment list's last row: adding a card. */
@Composable
fun AddCardListItem(onClick: () -> Unit) {
    // Because clickable comes before padding in the chain, the padded 12 dp border also takes the
    // tap.
    Row(Modifier.clickable(onClick = onClick).padding(12.dp)) { Text(stringResource(R.string.add_card)) }
}
