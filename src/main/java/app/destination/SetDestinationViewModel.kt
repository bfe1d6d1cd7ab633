/*
 * Holds the destination search screen's state and turns map points and typed text into it.
 * loadAddress reverse-geocodes a coordinate, reports progress through status, stores the address
 * and copies its first line into whichever field, pickup or where-to, has focus. onQueryChanged
 * writes typed text into the focused field. For queries of three or more characters it asks
 * PlacesHelper for predictions through a PlaceSearchCallback, which merges matching recent
 * addresses and writes the list back into state. Each change assigns a new value to the StateFlow,
 * so observers see it.
 */
package app.destination

import android.content.Context
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpers.NotificationHelper
import app.helpers.PlacesHelper
import app.location.LocationHelper
import app.pickaddress.GeocoderCallback
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import com.google.android.gms.maps.model.LatLng
import compat.GeocoderCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import map.MapMarker
import java.util.Locale

class SetDestinationViewModel : ViewModel() {
    /**
     * Starts with the location LocationHelper held when the view model was created; internal so
     * PlaceSearchCallback can write it.
     */
    internal val state = MutableStateFlow(SetDestinationViewState(currentLocation = LocationHelper.lastLocation))
    internal val status = MutableStateFlow<LoadState>(LoadState.Idle)
    private val placesRepository = RetrofitClient.getOrCreateApiService()
    /**
     * Public, and copied into refreshing whenever a short query clears the predictions.
     */
    val isLoading = MutableStateFlow(false)

     init {
         viewModelScope.launch {
             // Prefills the state (recent addresses, pickup, stored drop) and sets the loading flag
             // once at startup; the flag ends false.
             initViewModelState()
         }
    }


     /**
      * The coordinates serve both for the lookup and for the marker placed in the focused field.
      */
     fun loadAddress(currentLocationLat: Double, currentLocationLng: Double,context: Context) {
        // Set before the coroutine starts, so observers see Loading even if the lookup fails at
        // once.
        status.value = LoadState.Loading
         try {
             // Runs in viewModelScope on the main thread, so clearing the view model cancels it.
             // The catch below sees only failures to launch, not exceptions thrown inside.
             viewModelScope.launch {
                 // API 33 and later go through GeocoderCompat with a callback. Older versions use
                 // the blocking call, which runs on the IO dispatcher.
                 if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                     val geocoder = Geocoder(context, Locale.getDefault())
                     GeocoderCompat.getFromLocation(
                         geocoder,
                         currentLocationLat,
                         currentLocationLng!!,
                         GeocoderCallback(this@SetDestinationViewModel,3)
                     )
                 }else{
                     // Geocoder failures are reported through status as ErrorResult.
                     runCatching {
                         // withContext moves only the blocking call to IO, and the state updates
                         // after it run back on the main thread. Anything thrown in this block
                         // ends as an ErrorResult wrapping it as the cause.
                         val addresses = withContext(Dispatchers.IO) {
                             Geocoder(context, Locale.getDefault())
                                 .getFromLocation(currentLocationLat, currentLocationLng!!, 1)
                         }
                         // Null and an empty list both give ErrorResult; a list of one address
                         // gives SuccessResult with that address, which is also kept as
                         // _markerAddressDetail.
                         status.value = if(addresses == null || addresses.isEmpty()) ErrorResult(Exception("Address is null")) else SuccessResult(addresses[0])
                         state.apply {
                             value = value.copy(
                                 _markerAddressDetail = if(addresses ==null||addresses.isEmpty()) null else addresses[0]
                             )
                         }
                     }.onFailure { status.value = ErrorResult(Exception(it)) }
                 }
                 state.apply {
                     // Clears the go-to-current request once an address and a current location are
                     // both known.
                     if (value._markerAddressDetail != null && value.currentLocation != null)
                         value = value.copy(
                             goTOCurrent = false
                         )
                 }
                 state.apply {
                     // Pickup takes precedence when both focus flags are set; with neither set the
                     // state is unchanged.
                     if (value.isPickupLocationTfFocused) {
                         value = value.copy(
                             selectedPickupAddress = if(state.value._markerAddressDetail?.getAddressLine(0) == null) null else {
                                 MapMarker(
                                     latLng = LatLng(currentLocationLat,currentLocationLng),
                                     address = state.value._markerAddressDetail?.getAddressLine(0)
                                 )
                             },
                             pickUpLocationText =  state.value._markerAddressDetail?.getAddressLine(0)
                         )
                     } else if (value.isWhereToTfFocused) {
                         value = value.copy(
                             selectedDropAddress = if(state.value._markerAddressDetail?.getAddressLine(0) == null) null else {
                                 MapMarker(
                                     latLng = LatLng(currentLocationLat,currentLocationLng),
                                     address = state.value._markerAddressDetail?.getAddressLine(0)
                                 )
                             },
                             dropLocationText = state.value._markerAddressDetail?.getAddressLine(0)
                         )
                     }
                 }
             }
         } catch (e: Exception) {
             // Reached only if launching fails, not for errors inside the coroutine.
             status.value = ErrorResult(e)
         }
    }

    fun onQueryChanged(query : String) {
        // Text goes to the focused field only; with neither field focused, the query is still
        // searched but not shown.
        if (state.value.isPickupLocationTfFocused) {
            state.apply {
                value = value.copy(
                    pickUpLocationText = query
                )
            }
        } else if (state.value.isWhereToTfFocused) {
            state.apply {
                value = value.copy(
                    dropLocationText = query
                )
            }
        }
        // Queries of three or more characters search places. Shorter ones clear the predictions.
        if(query.length >2) {
            // For example "abc" starts a search here, while "ab" goes to the branch below.
            PlacesHelper.findPredictions(query,
                PlaceSearchCallback(
                    viewModel = this@SetDestinationViewModel,
                    query = query
                )
            )

        }else{
            viewModelScope.launch {
                // Reads stored user data, falling back to an empty UserData when there is none.
                val userResult = NotificationHelper.getPreferences().get()?.userData
                state.apply {
                    // Clears the predictions; focus, selections, texts and the recent and saved
                    // lists stay.
                    value = value.copy(
                        refreshing = isLoading.value,
                        userData = userResult ?: UserData(),
                        locationPredictions = mutableListOf()
                    )
                }

            }
        }
    }

}
