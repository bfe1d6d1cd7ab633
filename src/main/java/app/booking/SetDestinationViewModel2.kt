package app.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.ApiServiceHolder
import app.directions.WalletRepository
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The end of the ride (the home's "endRide" route): the ended ride from the status reply, the tip
 * options and currency from the login, the chosen rating and feedback text; sends the tip
 * (POST /edit_driver_tip) and the rating (POST /rate_the_driver).
 */
class SetDestinationViewModel2 : ViewModel() {
    val _uiState = MutableStateFlow(EndRideViewState(false, UserData(), null, null, null, null, null, false, false, ArrayList(), ""))
    val uiState: MutableStateFlow<EndRideViewState> = _uiState

    val tipRepository = ApiServiceHolder()
    val apiServiceHolder get() = tipRepository
    val walletRepository = WalletRepository()

    /** Sends the rating with the feedback text in the state. */
    fun rateDriver(rating: Float) {
        viewModelScope.launch { rateDriverCoroutine(this@SetDestinationViewModel2, rating) }
    }

    /** After the tip's answer (LoadCallback): the rating goes out. */
    fun applyFare(rating: Float) = rateDriver(rating)
}
