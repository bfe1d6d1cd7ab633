/*
 * Sends a new drop location for the current ride to the server and reports the outcome through the
 * view model's UI state. The class wraps the suspend function as a suspend function type that
 * takes a CoroutineScope, so it can be launched directly. Its invoke ignores the scope and
 * forwards the view model, marker and address. The function builds the request, enqueues it and
 * returns at once, so the result arrives later in the Retrofit callback. Every path, success or
 * failure, sets refreshing to false.
 */
package app.booking

import animation.ErrorMessages
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.example.myapplication.zNetwork.models.authRequestModel.AddDropLocationRequestModel
import crash.CrashReporter
import geo.Address2
import logging.ErrorLogger
import maps.MapMarker

/** The class form AddressSelectionHandler launches. */
class AddDropLocationCoroutine(
    private val viewModel: SetDestinationViewModel,
    private val marker: MapMarker,
    private val address: Address2,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addDropLocationCoroutine(viewModel, marker, address)
}

suspend fun addDropLocationCoroutine(
            viewModel: SetDestinationViewModel,
            dropPoint: MapMarker,
            address: Address2
        ) {
    try {
        val token = NotificationHelper.getPreferences().getToken()
        val lastRide = viewModel.uiState.value.lastRide
        // Calling toString() on a null-safe chain yields the text "null" when there is no last
        // ride or no latLng. These fields never throw here, but they may send "null" to the
        // server.
        val engagementId = lastRide?.engagement_id.toString()
        val sessionId = lastRide?.session_id.toString()
        val lat = dropPoint.latLng?.latitude.toString()
        val lng = dropPoint.latLng?.longitude.toString()
        val dropAddress = dropPoint.address.toString()
        // The stops are sent as the JSON text of the address list.
        val rawGeocodingZones = address.toString()

        val addDropLocationRequestModel = AddDropLocationRequestModel(
            access_token = token,
            session_id = sessionId,
            drop_location_address = dropAddress,
            multiple_destinations = rawGeocodingZones,
            engagement_id = engagementId,
            op_drop_latitude = lat,
            op_drop_longitude = lng
        )

        // enqueue does not wait. The catch below only covers errors thrown while reading state,
        // building the request or enqueueing it, not anything inside the callbacks.
        viewModel.apiServiceHolder.apiService.addDropLocation(addDropLocationRequestModel)
            .enqueue(object : Callback<GenericResponseModel> {
                override fun onResponse(
                    call: Call<GenericResponseModel>,
                    response: Response<GenericResponseModel>
                ) {
                    // An unsuccessful HTTP response shows the HTTP status message. A reply with no body,
                    // or a flag other than 1, shows the server message or "Unknown error".
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        // A null body makes the safe call yield null, which is not 1, so it takes
                        // the error branch.
                        if (responseModel?.flag == 1) {
                            // Only success publishes dropPoint to onDropLocationSet, and
                            // errorMessage is left as it was.
                            viewModel.uiState.value = viewModel.uiState.value.copy(refreshing = false)
                            viewModel.onDropLocationSet.value = dropPoint

                        } else {
                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                refreshing = false,
                                errorMessage = responseModel?.message ?: "Unknown error"
                            )
                        }
                    } else {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            refreshing = false,
                            errorMessage = response.message().ifEmpty { "Unknown error" }
                        )
                    }

                }

                // Called when no HTTP response arrives, as with a network error. The throwable's
                // message, or "Unknown error" if it has none, becomes the error.
                override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        refreshing = false,
                        errorMessage = t.message ?: "Unknown error"
                    )
                }
            })
    } catch (e: Exception) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false, errorMessage = ErrorMessages.appendMessage(e, StringBuilder("Error: "))
        )
        CrashReporter.getInstance().record(e)
        ErrorLogger.logError(
            e, StringBuilder("Unexpected error: "), "SetDestinationViewModel"
        )
    }
        }
