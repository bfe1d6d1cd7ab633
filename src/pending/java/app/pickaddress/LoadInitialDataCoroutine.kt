/*
 * Builds the initial pickup state from stored preferences. A background coroutine reads the stored
 * user and converts the user's saved addresses into AddressLocal entries. It then replaces the
 * whole view state with these and the last known location, and loads recent addresses from
 * preferences. If a last location exists, it also starts reverse lookup through updateLocation.
 * Separately, invoke launches ToggleLoadingCoroutine on the view model scope and returns without
 * waiting for either.
 */
package app.pickaddress

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadInitialDataCoroutine(private val viewModel: PickLocationViewModel) {

    suspend operator fun invoke() {
        // --- First Scope ---
        CoroutineScope(Dispatchers.Default).launch {

            val user = NotificationHelper.getPreferences().getUserData()?.userData


            fun loadAddressesFromPrefs()   {
                // Runs in viewModel.viewModelScope
                viewModel.viewModelScope.launch {
                    try {

                        // A missing stored response makes the !! below throw. That lands in the
                        // catch, which clears refreshing and sets errorMessage to "Error: " plus
                        // the exception message.
                        val addressResponse = NotificationHelper.getPreferences().getAddressResponse()

                        NotificationHelper.getPreferences()
                            .saveAddressResponse(addressResponse!!)
                        // Update state
                        viewModel.updateState {
                            copy(recentLists = addressResponse.addresses)
                        }

                    } catch (e: Exception) {
                        viewModel.updateState { copy(refreshing = false) }
                        viewModel.updateState { copy(errorMessage = "Error: " + e.message) }
                        Log.e("SetDestinationViewModel", "Unexpected error: " + e.message)
                    }
                }
            }
            val confirmLists: MutableList<AddressLocal> = mutableListOf()
            // Each saved address maps to an AddressLocal. The id must be non-null, missing
            // coordinates become 0.0 and isConfirmed becomes 0. String templates turn a null
            // address, type or place id into the text "null".
            user?.userSavedAddresses?.forEach { confirm ->
                val address = AddressLocal(
                    id = confirm.id!!,
                    address = "${confirm.address}",
                    type = "${confirm.type}",
                    instructions = confirm.instructions, // Nullable field
                    latitude = confirm.latitude ?: 0.0, // Provide default
                    longitude = confirm.longitude ?: 0.0, // Provide default
                    placeId = "${confirm.googlePlaceId}",
                    dataSource = 1,
                    isConfirmed = confirm.isConfirmed ?: 0,
                    parseTime = 0L,
                    duration = "",
                    description = confirm.address
                )
                confirmLists.add(address)
            }
            // The state object is replaced wholesale rather than copied. Fields not passed here go
            // back to their defaults; without a stored user the rest of this block is skipped.
            val refreshing = viewModel.isRefreshing.value
            // Initial state setup
            viewModel.state.value = PickLocationViewState(
                refreshing = refreshing,
                userData = user ?: return@launch,
                savedLists = confirmLists,
                currentLocation = LocationHelper.lastLocation
            )

            // Launched after the state replacement above, so the loaded recentLists are kept.
            loadAddressesFromPrefs()


            // Reverse geocoding starts only when a last location is known; updateLocation receives
            // the application context, not one tied to a screen.
            LocationHelper.lastLocation?.let {

                val context = RydeApplication.getInstance().applicationContext

                viewModel.updateLocation(context, it.latitude, it.longitude)
            }

        }



        // Launched right after the background block starts, with no ordering between the two.
        viewModel.viewModelScope.launch {
            ToggleLoadingCoroutine(viewModel).invoke()
        }
    }
}
