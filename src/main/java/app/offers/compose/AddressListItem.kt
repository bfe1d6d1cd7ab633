/*
 * Renders one row of an address list inside a lazy item scope. It takes the address at the given
 * index of list, shows it through recentAddressItem with edit and delete handlers bound to that
 * address, then draws a spacing and a one-unit light grey divider. Rows come from list, but the
 * trailing spacing is decided against addresses.
 */
package app.offers.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.AddressType
import app.ui.internal.ComposeHelpers
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import production.rydecust.customer.R
import rides.ui.recentAddressItem
import sa.LayoutMath

class AddressListItem(private val list: List<AddressLocal>, private val onEditClick: (AddressLocal) -> Unit, private val rideId: Int, private val onDeleteClick: (AddressLocal) -> Unit, private val value: Int, private val addresses: List<AddressLocal>) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val address = list[index]
        val addr = address.addr
        val type = address.type
        // The title is the text before the first comma of addr, so "12 Main St, Springfield" gives
        // "12 Main St". When addr is null the title is the label of the type found by name.
        recentAddressItem(title = if (addr != null && addr.split(",").isNotEmpty()) addr.split(",")[0] else LayoutMath.getString(AddressType.findByName(type).label),
                address = addr,
                icon = AddressType.findByName(type).iconRes,
                onEditClick = remember(onEditClick, address) { { onEditClick(address) } },
                onDeleteClick = remember(onDeleteClick, address) { { onDeleteClick(address) } },
                showEditDelete = value)
        Spacer(modifier = Modifier.height(12.dp))
        LayoutMath.drawDivider(height = 1, color = ComposeHelpers.getResourceValue(R.color.lightGray))
        // With three addresses, indexes 0 and 1 get the extra spacing and index 2 does not.
        if (index < addresses.lastIndex) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
