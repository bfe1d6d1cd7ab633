/*
 * Handles the reply to a remove-schedule request. A flag equal to OKAY sends an analytics event
 * and starts a new schedule fetch. Any other flag passes the server message to the caller's
 * onError. A transport failure clears refreshing and stores an error message.
 */
package schedules

import androidx.lifecycle.viewModelScope

import animation.ErrorMessages
import app.events.AnalyticsLogger
import app.util.CoroutineLauncher
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveScheduleCallback(
    private val viewModel: HomeViewModel,
    private val onError: (String) -> Unit
) : Callback<GenericResponseModel> {

    override fun onResponse(
        call: Call<GenericResponseModel>,
        response: Response<GenericResponseModel>
    ) {
        val resp = response.body()
        if (resp != null) {
            if (resp.flag == RetrofitClient.APIStatus.OKAY.flag) {
                try {
                    val context = RydeApplication.getInstance().applicationContext

                    // Analytics exceptions are swallowed, so they cannot stop the refetch that
                    // follows.
                    AnalyticsLogger.sendEvent(context, "cust_ride_cancel_scheduled", null)
                } catch (e: Exception) {
                }
                CoroutineLauncher.launch(viewModel.viewModelScope) {
                    fetchSchedulesLambda(viewModel)
                }
            } else {
                onError(response.body()?.message.toString())
            }
        }
        // This also runs when the body is null, so a missing body ends refreshing without setting
        // any error message.
        viewModel.state.value = viewModel.state.value.let { it.copy(refreshing = false) }
    }

    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.getThrowableMessage(t, StringBuilder("Error: "))
        )
    }
}
