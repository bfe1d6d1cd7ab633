/*
 * Sends the rider's tip for the last ride to the server. invoke builds the request from the stored
 * token, the last ride's engagement_id and the amount as text, then passes the API call to a
 * RideResponseCallback of variant 0 through g. If anything throws, the loader is turned off, the
 * message goes into alertMessage, and the exception is recorded in Crashlytics and logged. The
 * suspend invoke runs the same code.
 */
package app.booking

import android.util.Log
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.AddTipInRideRequestModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.k_2

class AddTipCoroutine(
    private val viewModel: SetDestinationViewModel,
    private val tipAmount: Double,
    continuation: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    operator fun invoke() {
        try {
            val model = AddTipInRideRequestModel(
                access_token = NotificationHelper.getPreferences().getToken(),
                engagement_id = "${viewModel.uiState.value.lastRide?.engagement_id}",
                tip_amount = "$tipAmount"
            )
            val callback = RideResponseCallback(viewModel, variant = 0)
            viewModel.tipRepository.apiService.addTipInRide(model).g(callback as k_2<GenericResponseModel>)
        } catch (e: Exception) {
            viewModel.updateUi {
                viewModel.uiState.value.copy(
                    isLoading = false,
                    alertMessage = "Error: ${e.message}"
                )
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("SetDestinationViewModel", "Unexpected error: ${e.message}")
        }
    }
}
