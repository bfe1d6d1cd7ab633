/*
 * Holds the address picker's state in three flows: addressState for the screen, geocodeStatusFlow
 * for the reverse-geocoding result and loadingFlow for a loading flag. On creation it asks
 * RetrofitClient for its API service and launches ViewModelInitCoroutine, which loads the saved
 * user and last location and may call reverseGeocode. reverseGeocode runs ReverseGeocodeCoroutine
 * on the IO dispatcher, which writes the address back into these flows.
 */
package app.pickaddress

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.destination.LoadState
import app.helpers.AppConstants
import com.example.myapplication.zNetwork.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddressPickerViewModel : ViewModel() {

    val addressState = MutableStateFlow(ConfirmPickupViewState(refreshing = false, locationPredictions = AppConstants.testNewPaths()))

    // Reverse geocoding state
    val geocodeStatusFlow = MutableStateFlow<GeocodeStatus>(LoadState.Idle)


    val loadingFlow = MutableStateFlow(false)

    init {
        RetrofitClient.getOrCreateApiService()
        // ViewModelInitCoroutine runs asynchronously in viewModelScope.
        viewModelScope.launch {
            ViewModelInitCoroutine(this@AddressPickerViewModel).invoke()
        }
    }

    fun reverseGeocode(context: Context, lat: Double, lng: Double) {
        // Loading is set before the launch, so collectors see it ahead of any result or ErrorState
        // from the coroutine.
        geocodeStatusFlow.value = LoadState.Loading
        // The lookup runs in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ReverseGeocodeCoroutine(context, lat, lng, this@AddressPickerViewModel).invoke()
            } catch (e: Exception) {
                geocodeStatusFlow.value = ErrorState(e)
            }
        }
    }

}
