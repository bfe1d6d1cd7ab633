/*
 * Starts a wallet-balance request for the booking screen's view model and hands the reply to
 * WalletCallback. The request carries the session token and the last known location. Any exception
 * thrown while building or sending the request is written to the ui state's errorMessage, recorded
 * in Crashlytics and logged.
 */
package app.booking

import android.util.Log
import app.helpers.SessionManager
import app.location.LocationHelper
import app.models.PaymentMethodModel
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

class LoadWalletCoroutine(
    private val viewModel: SetDestinationViewModel
) {
    fun run() {
        try {
            // WalletCallback shares this holder and swaps in the first card it receives; with no
            // cards, this cash default stays selected.
            val selectedPayment = Ref.ObjectRef<PaymentMethodModel>()
            selectedPayment.element = PaymentMethodModel("Cash Payment", "Cash Payment", "add_card", "1", null)
            val token = SessionManager.getInstance().getToken()
            // If no location is known, the safe call yields null, and toString turns it into the
            // text "null".
            val longitude = LocationHelper.lastLocation?.longitude.toString()
            val latitude = LocationHelper.lastLocation?.latitude.toString()
            viewModel.walletRepository.fetchWalletBalance(
                FetchWalletBalanceRequestModel(
                    token,
                    latitude,
                    "0",
                    "YOUR_API_KEY",
                    longitude
                ),
                WalletCallback(viewModel, selectedPayment)
            )
        } catch (ex: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Error: ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("BookRideViewModel", "Unexpected error: ${ex.message}")
        }
    }
}
