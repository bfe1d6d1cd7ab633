/*
 * Lists the user's saved addresses from AddressViewModel and swaps between that list and a
 * map-based place picker. A local picking flag chooses which of the two is drawn. Both tapping a
 * listed address and confirming a picked place go through openSheet. openSheet puts the location,
 * the label and a dismiss callback into shared static slots on AppSession and
 * SaveAddressBottomSheet, then shows the sheet. Those slots must be set before show is called,
 * because the sheet is created without arguments.
 */
package app.ui.address

import address.AddressViewModel
import address.SaveAddressTask
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.constraintlayout.compose.ConstraintLayout
import app.addresspicker.PickAddressTitle
import app.destination.NoOpErrorCallback
import app.helpers.AppConstants
import app.helpers.PlacesHelper
import app.helpers.Prediction
import app.location.LocationHelper
import app.pickaddress.AddressScreenContent
import app.pickaddress.MapStateFactory
import app.pickaddress.PickLocationViewModel
import app.pickaddress.centerMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import location.MapMarker
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import places.PickedLocation
import production.rydecust.customer.R
import session.AppSession

/**
 * The saved addresses (route "all_addresses"): each address with its label; tapping one opens
 * the save-address sheet on it, Delete removes it. Add new opens the place picker, whose place opens
 * the sheet. The list is fetched again when the sheet closes.
 */
@Composable
fun AddressScreen(navController: NavController, viewModel: AddressViewModel = viewModel()) {
    // The context is later cast to AppCompatActivity, so this screen must be hosted in one; any
    // other host throws ClassCastException when the sheet opens.
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    fun openSheet(picked: PickedLocation?, label: String) {
        AppSession.selectedLocation = picked
        SaveAddressBottomSheet.addressLabel = label
        // Each opening replaces the dismiss callback, so closing the sheet always refetches the
        // list, whether an address was saved or not.
        SaveAddressBottomSheet.onDismissCallback = { viewModel.fetchUserAddresses() }
        SaveAddressBottomSheet().show((context as AppCompatActivity).supportFragmentManager, "sheet")
    }
    val picking = remember { mutableStateOf(false) }
    // The early return keeps the list from being drawn while picking. On a pick, the flag is
    // cleared first, so the next composition shows the list again, and the sheet opens with the
    // fixed label "home".
    if (picking.value) return key(picking.value) { PickAddress { picking.value = false; openSheet(it, "home") } }
    Column {
        Text(context.getString(R.string.saved_addresses))
        for (address in state.data) {
            // The sheet opens preset with the address's coordinates and text, and its type as the
            // label.
            Button(onClick = { openSheet(PickedLocation(LatLng(address.lat, address.lng), address.addr), address.type) }) {
                Text(address.type)
                Text(address.addr)
            }
            // The task is launched in viewModelScope, not in this composition, so it keeps running
            // if the screen leaves; the launched coroutine's scope is passed as its argument.
            Button(onClick = { viewModel.viewModelScope.launch { SaveAddressTask(viewModel, address, {}, null)(this) } }) {
                Text(context.getString(R.string.delete))
            }
        }
        Button(onClick = { picking.value = true }) { Text(context.getString(R.string.add_new)) }
    }
}

/**
 * The place picker: the map starts at the device's location; the search field's places and the
 * map's pin (its centre, looked up each time the map stands still) set the place, which its button
 * hands on.
 */
@Composable
private fun PickAddress(onPicked: (PickedLocation) -> Unit) {
    val viewModel: PickLocationViewModel = viewModel()
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    val inputFocus = remember { mutableStateOf(false) }
    val cameraState = remember {
        // Built once per composition and centred on the last known device location, or on
        // AppConstants.defaultLocation when there is none, at zoom 17.
        MapStateFactory(0)().apply {
            position = CameraPosition.fromLatLngZoom(LocationHelper.lastLocation?.let { LatLng(it.latitude, it.longitude) } ?: AppConstants.defaultLocation, 17f)
        }
    }
    // The effect restarts each time isMoving flips, both when the map starts moving and when it
    // stops, so centerMap runs at both moments.
    LaunchedEffect(cameraState.isMoving) { centerMap(cameraState, viewModel, context) }
    Column {
        PickAddressTitle()
        GoogleMap(cameraPositionState = cameraState)
        // A null prediction list gives no buttons; entries that are not Prediction are skipped.
        for (prediction in uiState.value.locationPredictions.orEmpty().filterIsInstance<Prediction>()) {
            Button(onClick = {
                PlacesHelper.fetchPlaceDetails(prediction.placeId.orEmpty(), { place ->
                    place.latLng?.let { latLng ->
                        cameraState.position = CameraPosition.fromLatLngZoom(latLng, 17f)
                        // Clearing the predictions closes the suggestion list. The camera move
                        // just above also flips isMoving, which reruns the centre lookup.
                        viewModel.updateState { copy(selectedPickupAddress = MapMarker(latLng, prediction.description), pickUpLocationText = prediction.description, locationPredictions = emptyList()) }
                    }
                }, NoOpErrorCallback)
            }) { Text(prediction.description.orEmpty()) }
        }
        ConstraintLayout {
            // The confirm action reads viewModel.state at click time. It does nothing when no
            // pickup is chosen or the pickup has no coordinates.
            AddressScreenContent(true, { viewModel.state.value.selectedPickupAddress?.let { m -> m.latLng?.let { onPicked(PickedLocation(it, m.address)) } } }, uiState, viewModel, inputFocus)
        }
    }
}
