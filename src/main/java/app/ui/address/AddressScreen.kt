package app.ui.address

import address.AddressViewModel
import address.SaveAddressTask
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.location.LocationHelper
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import places.PickedLocation
import production.rydecust.customer.R
import session.AppSession

/**
 * The saved addresses (route "all_addresses"): each address with its label; tapping one opens
 * the save-address sheet on it, Delete removes it. Add new opens the sheet at the device's last
 * location. The list is fetched again when the sheet closes.
 */
@Composable
fun AddressScreen(navController: NavController, viewModel: AddressViewModel = viewModel()) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    fun openSheet(picked: PickedLocation?, label: String) {
        AppSession.selectedLocation = picked
        SaveAddressBottomSheet.addressLabel = label
        SaveAddressBottomSheet.onDismissCallback = { viewModel.fetchUserAddresses() }
        SaveAddressBottomSheet().show((context as AppCompatActivity).supportFragmentManager, "sheet")
    }
    Column {
        Text(context.getString(R.string.saved_addresses))
        for (address in state.data) {
            Button(onClick = { openSheet(PickedLocation(LatLng(address.lat, address.lng), address.addr), address.type) }) {
                Text(address.type)
                Text(address.addr)
            }
            Button(onClick = { viewModel.viewModelScope.launch { SaveAddressTask(viewModel, address, {}, null)(this) } }) {
                Text(context.getString(R.string.delete))
            }
        }
        Button(onClick = {
            openSheet(LocationHelper.lastLocation?.let { PickedLocation(LatLng(it.latitude, it.longitude), LocationHelper.lastText) }, "home")
        }) { Text(context.getString(R.string.add_new)) }
    }
}
