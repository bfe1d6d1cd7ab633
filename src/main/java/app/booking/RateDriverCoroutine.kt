/*
 * Sends the user's rating and feedback for the last ride's driver and reports only failures back
 * to the view model's UI state. The function reads the token, ids, rating and feedback text, turns
 * each into a string, builds RateDriverRequestModel and enqueues it without waiting for a reply. A
 * successful HTTP response changes nothing in the state. An unsuccessful response or a transport
 * failure sets refreshing to false and an error message. Exceptions thrown before the call is
 * enqueued are caught, shown the same way and logged.
 */
package app.booking

import animation.ErrorMessages
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.example.myapplication.zNetwork.models.authRequestModel.RateDriverRequestModel
import logging.ErrorLogger

                            suspend fun rateDriverCoroutine(viewModel: SetDestinationViewModel2, rating: Float) {
                                    try {

                                        val token = NotificationHelper.getPreferences().getToken()
                                        val currentRide = viewModel.uiState.value.lastRide
                                        // The driver id and engagement id both come from lastRide.
                                        // With no ride loaded, both are sent as "null".
                                        val driverId = currentRide?.driver_info?.id.toString()
                                        val engagementId = viewModel.uiState.value.lastRide?.engagement_id.toString()
                                        // Float.toString gives the shortest decimal form, so 4f is
                                        // sent as "4.0" and 4.5f as "4.5".
                                        val ratingText = rating.toString()
                                        // A null feedbackText becomes the text "null" rather than
                                        // an empty string.
                                        val feedback = viewModel.uiState.value.feedbackText.toString()

                                        val rateDriverRequestModel = RateDriverRequestModel(
                                            accessToken = token,
                                            engagementId = engagementId,
                                            driverId = driverId,
                                            givenRating = ratingText,
                                            feedback = feedback


                                        )

                                        // The catch below does not cover the callbacks, which run
                                        // after this function has returned.
                                        viewModel.apiServiceHolder.apiService.rateDriver(rateDriverRequestModel)
                                            .enqueue(object : Callback<GenericResponseModel> {
                                                    override fun onResponse(
                                                        call: Call<GenericResponseModel>,
                                                        response: Response<GenericResponseModel>
                                                    ) {
                                                        // Only a non-2xx status is handled here. A 2xx reply
                                                        // leaves refreshing and errorMessage untouched,
                                                        // whatever its body holds.
                                                        if (!response.isSuccessful) {
                                                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                                                refreshing = false,
                                                                errorMessage = ErrorMessages.appendMessage(Exception(response.message()), StringBuilder("Error: "))
                                                            )
                                                        }


                                                    }

                                                    // The throwable is wrapped in a new Exception so it
                                                    // goes through the same appendMessage path as the
                                                    // other errors.
                                                    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                                                        viewModel.uiState.value = viewModel.uiState.value.copy(
                                                            refreshing = false,
                                                            errorMessage = ErrorMessages.appendMessage(Exception(t), StringBuilder("Error: "))
                                                        )

                                                    }
                                                })
                                        } catch (e: Exception) {
                                                // Reached for errors thrown while reading the token
                                                // or state, building the request or enqueueing it.
                                                viewModel.uiState.value = viewModel.uiState.value.copy(
                                                    refreshing = false,
                                                    errorMessage = ErrorMessages.appendMessage(e, StringBuilder("Error: "))
                                                )
                                                ErrorLogger.logError(
                                                    e,
                                                  StringBuilder("Unexpected error: "),
                                                    "SetDestinationViewModel"
                                                )
                                            }


}
