/*
 * Builds the starting state for a multi-stop screen and reverse-geocodes the device's last known
 * location into it. On creation it reads stored user data off the main thread. With none, state
 * and status stay as first set. With user data it replaces state with two empty stops, then looks
 * up the address of LocationHelper.lastLocation and reports progress in status. On API 33 and
 * later the lookup goes through GeocoderCompat with a GeocoderCallback; older versions use the
 * blocking Geocoder call and write the address here. The address then clears the go-to-current
 * request and fills whichever of the pickup or where-to fields has focus.
 */
package app.destination

import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.FareEstimator
import app.helpers.NotificationHelper
import app.location.LocationHelper
import app.pickaddress.GeocoderCallback
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import com.google.android.gms.maps.model.LatLng
import compat.GeocoderCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import map.MapMarker

class LocationViewModel : ViewModel() {
    /**
     * The initial state holds whatever location LocationHelper had when the view model was built;
     * the replacement state below reads it again.
     */
    internal val state = MutableStateFlow(MultiDestinationViewState(currentLocation = LocationHelper.lastLocation))
    /**
     * Moves from Idle to Loading when a lookup starts, then to SuccessResult with the first
     * address or to ErrorResult.
     */
    val status = MutableStateFlow<LoadState>(LoadState.Idle)
    private val placesRepository = RetrofitClient.getOrCreateApiService()
    val routeRepository = FareEstimator()
    private val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // This scope is separate from viewModelScope, so clearing the view model does not
            // cancel the work started here.
            CoroutineScope(Dispatchers.IO).launch {
                val userResult = NotificationHelper.getPreferences().get()?.userData
                // Without stored user data nothing below runs and status stays Idle.
                if (userResult != null) {
                    // Replaces the whole state, so any field not named here goes back to its
                    // default.
                    state.value = MultiDestinationViewState(
                        refreshing = isLoading.value,
                        userData = userResult,
                        stopsList = arrayListOf(
                            HandleMutliStopRequest(),
                            HandleMutliStopRequest()
                        ),
                        currentLocation = LocationHelper.lastLocation
                    )
                    val currentLatLng = LocationHelper.lastLocation
                    // Without a last known location no lookup happens and status is never set to
                    // Loading.
                    if (currentLatLng != null) {
                        val currentLocationLat = currentLatLng.latitude
                        val currentLocationLng = currentLatLng.longitude
                        val context = RydeApplication.getInstance().applicationContext
                        status.value = LoadState.Loading
                        try {
                            // The surrounding try catches only failures to start this coroutine;
                            // exceptions thrown inside it do not reach that catch.
                            CoroutineScope(Dispatchers.IO).launch {
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                                    GeocoderCompat.getFromLocation(Geocoder(context, Locale.getDefault()), currentLocationLat, currentLocationLng!!, GeocoderCallback(this@LocationViewModel,3)
                                    )
                                }else{
                                    // Geocoder failures are reported through status as an
                                    // ErrorResult.
                                    try {
                                        val addresses = Geocoder(context, Locale.getDefault())
                                            .getFromLocation(currentLocationLat, currentLocationLng!!, 1)
                                        // Null and an empty list both give ErrorResult; a list of
                                        // two addresses gives SuccessResult with the first, and
                                        // that same address is stored below.
                                        status.value = if(addresses == null || addresses.isEmpty()) ErrorResult(Exception("Address is null")) else SuccessResult(addresses[0])
                                        state.apply {
                                            value = value.copy(
                                                _markerAddressDetail = if(addresses ==null||addresses.isEmpty()) null else addresses[0]
                                            )
                                        }
                                    } catch (e: Exception) {
                                        status.value = ErrorResult(e)
                                    }
                                }
                                state.apply {
                                    // The go-to-current request is cleared only when both an
                                    // address and a current location are known; otherwise it keeps
                                    // its value.
                                    if(value._markerAddressDetail != null && value.currentLocation != null)
                                        value = value.copy(
                                            goTOCurrent = false
                                        )
                                }
                                state.apply {
                                    // If both focus flags are true the pickup field wins; if
                                    // neither is, the state is left unchanged.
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
                            status.value = ErrorResult(e)
                        }
                    }
                }
            }
        }
    }
}
