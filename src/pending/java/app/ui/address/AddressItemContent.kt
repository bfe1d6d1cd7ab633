/*
 * Draws one row of a lazy list of saved addresses. Each row shows the address item, then a 12dp
 * gap, a 1dp light-gray divider and, when a condition holds, a second 12dp gap. The constructor
 * captures the list, the shared state holders and the context once. invoke then runs per row with
 * that row's index and builds the row's action and delete callbacks from the captured state.
 */
package app.ui.address

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.ActionLambda
import app.lambda.DispatchLambda
import app.media.AppInitializer
import app.util.ListUtil
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import production.rydecust.customer.R
import rides.ui.RidePickerInputUi

// Row content for one saved address in the address list.
class AddressItemContent(
    val addressList: List<AddressLocal>,
    val viewModelData: MutableState<Boolean>,
    val activity: Context,
    val editMode: MutableState<Boolean>,
    val model: State<AddressViewState>,
    val loggedIn: MyViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within addressList, otherwise the lookup throws
        // IndexOutOfBoundsException.
        val addrItem = addressList[index]
        // The address type is used twice, once as the label and once to look up the icon through
        // AppInitializer.
        RidePickerInputUi.recentAddressItem(
            addrItem.type,
            addrItem.addr,
            AppInitializer.findByName(
                addrItem.type
            ).icon,
            ActionLambda(
                addrItem,
                viewModelData,
                activity,
                editMode,
                model, 2
            ),
            DispatchLambda(
                loggedIn,
                addrItem,
                activity, 7),
            R.drawable.ic_trash
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        Divider(
            thickness = 1.dp,
            color = colorResource(
                R.color.lightGray
            ))
        // The trailing gap is sized against model.value.addresses, not addressList, and reading
        // model.value here makes the row recompose when that state changes.
        if (index < ListUtil.size(
                model.value.addresses
            )
        ) {
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        }
    }
}
