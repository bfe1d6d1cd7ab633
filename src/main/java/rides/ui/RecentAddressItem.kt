package rides.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * One row of an address list (a recent or saved address, or a place prediction): its icon, the
 * title over the address; tapping the row calls onEditClick. showEditDelete is the drawable of a
 * trailing button calling onDeleteClick (the trash of a saved address), or 0 for none.
 */
@Composable
fun recentAddressItem(
    title: String,
    address: String?,
    icon: Int,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    showEditDelete: Int
) {
    Row(Modifier.clickable(onClick = onEditClick)) {
        Icon(painterResource(icon), null)
        Column {
            Text(title)
            address?.let { Text(it) }
        }
        if (showEditDelete != 0) {
            Icon(painterResource(showEditDelete), null, Modifier.clickable(onClick = onDeleteClick))
        }
    }
}
