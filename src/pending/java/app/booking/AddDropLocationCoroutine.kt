package app.booking

import animation.ErrorMessages
import app.helpers.Preferences
import com.example.myapplication.zNetwork.models.authRequestModel.AddDropLocationRequestModel
import crash.CrashReporter
import geo.Address2
import logging.ErrorLogger
import maps.MapMarker

/**
 * Sends the chosen drop point for the last ride. Only a reply with flag 1 publishes the marker
 * through onDropLocationSet.
 */
suspend fun addDropLocationCoroutine(
            viewModel: SetDestinationViewModel,
            mapboxPoint: MapMarker,
            address: Address2
        ) {
    try {
        val token = Preferences.getInstance().getToken()
        val lastRide = viewModel.uiState.value.lastRide
        val engagementId = lastRide?.engagement_id.toString()
        val sessionId = lastRide?.session_id.toString()
        val lat = mapboxPoint.latLng?.latitude.toString()
        val lng = mapboxPoint.latLng?.longitude.toString()
        val dropAddress = mapboxPoint.address.toString()
        // The geocoding zones are sent as the address object's toString output.
        val rawGeocodingZones = address.toString()

        val addDropLocationRequestModel = AddDropLocationRequestModel(
            token = token,
            sessionId = engagementId,
            drop_location_address = dropAddress,
            raw_json_for_geocoding_zones = rawGeocodingZones,
            engagement_id = sessionId,
            drop_location_latitude = lng,
            drop_location_longitude = lat
        )

        viewModel.apiServiceHolder.apiService.addDropLocation(addDropLocationRequestModel)
            .g(object : Callback<AddDropLocationResponseModel> {
                override fun onResponse(
                    call: Call<AddDropLocationResponseModel>,
                    response: Response<AddDropLocationResponseModel>
                ) {
                    // An unsuccessful HTTP response changes no state here. A reply with no body,
                    // or a flag other than 1, shows the server message or "Unknown error".
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel?.flag == 1) {
                            // Refreshing is cleared before the marker is published.
                            viewModel.uiState.value = viewModel.uiState.value.copy(refreshing = false)
                            viewModel.onDropLocationSet.value = mapboxPoint

                        } else {
                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                refreshing = false,
                                errorMessage = responseModel?.message ?: "Unknown error"
                            )
                        }
                    }

                }

                override fun onFailure(call: Call<AddDropLocationResponseModel>, t: Throwable) {

                }
            })
    } catch (e: Exception) {
        // Exceptions thrown while building or queuing the request are shown to the user, recorded
        // with the crash reporter and logged.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false, errorMessage = ErrorMessages.appendMessage(e, StringBuilder("Error: "))
        )
        CrashReporter.getInstance().record(e)
        ErrorLogger.logError(
            e, StringBuilder("Unexpected error: "), "SetDestinationViewModel"
        )
    }
        }
