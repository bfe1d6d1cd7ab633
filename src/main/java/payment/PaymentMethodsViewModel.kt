/*
 * Loads saved cards on demand. Nothing is fetched until loadCards is called; it marks the state
 * loading, asks for the wallet balance and keeps only the cards listed under payment modes named
 * vistamoney_cards. Each state update copies the current value, so a failed load keeps the cards
 * already held and only sets the error.
 */
package payment

import androidx.lifecycle.ViewModel
import app.directions.ApiServiceProvider
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the user's saved cards. They come with the wallet balance, from its "vistamoney_cards"
 * payment mode.
 */
class PaymentMethodsViewModel : ViewModel() {
    val uiState = MutableStateFlow(PaymentMethodsUiState())
    val repository = ApiServiceProvider()

    fun loadCards() {
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        // With no last known location, latitude and longitude are sent as the text "null".
        val request = FetchWalletBalanceRequestModel(
            NotificationHelper.getPreferences().getAuthToken(),
            LocationHelper.lastLocation?.latitude.toString(),
            "0",
            "YOUR_CLIENT_ID",
            LocationHelper.lastLocation?.longitude.toString(),
        )
        repository.apiService.fetchWalletBalance(request).enqueue(object : Callback<FetchWalletBalanceResponseModel> {
            override fun onResponse(
                call: Call<FetchWalletBalanceResponseModel>,
                response: Response<FetchWalletBalanceResponseModel>
            ) {
                if (response.isSuccessful) {
                    // Cards from every matching mode are joined in order, so two matching modes
                    // with two cards and one card give three. A mode without cards_data adds none,
                    // and a missing body gives an empty list rather than an error.
                    val cards = response.body()?.payment_mode_config_data
                        ?.filter { it.name == "vistamoney_cards" }
                        ?.flatMap { it.cards_data ?: emptyList() } ?: emptyList()
                    uiState.value = uiState.value.copy(isLoading = false, data = cards)
                } else {
                    // Only a non-success status counts as an error here, shown for example as
                    // "Error: 401".
                    uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<FetchWalletBalanceResponseModel>, t: Throwable) {
                uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${t.message}")
            }
        })
    }
}
