/*
 * Handles both outcomes of a pass purchase request for one of two wallet view models, chosen by
 * viewModelType. Method a reads the reply. When response.a.g() is true, it clears refreshing and
 * errorMessage, then sends the redirect_url to onSuccess. If there is no redirect_url, it reloads
 * the balance and sends the reply's response text to onFailure instead. When response.a.g() is
 * false, it stores an error message. Method g stores the Throwable's message instead. Both methods
 * update the chosen view model's uiState by copying its current value.
 */
package app.wallet

import androidx.lifecycle.ViewModel
import com.example.myapplication.zNetwork.models.authResponseModel.PurchaseRydePassResponse
import ml.g0_2
import pm.h_2
import pm.k_2
import pm.t0_2
import rl.q_2

/**
 * viewModelType must match the class of viewModel. The value 0 needs app.wallet.WalletViewModel,
 * and any other value needs app.history.WalletViewModel; otherwise the cast in a or g throws
 * ClassCastException.
 */
class PurchasePassCallback(
    private val viewModel: ViewModel,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (String) -> Unit,
    private val viewModelType: Int
) : k_2<PurchaseRydePassResponse> {

    override fun a(call: h_2<PurchaseRydePassResponse>, response: t0_2<PurchaseRydePassResponse>) {
        when (viewModelType) {
            0 -> {
                val viewModel = viewModel as WalletViewModel
                if (response.a.g()) {
                    viewModel.uiState.k(
                        viewModel.uiState.value.copy(
                            refreshing = false,
                            errorMessage = ""
                        )
                    )
                    val successResponse = response.b as PurchaseRydePassResponse?

                    // The created scope is not used; the result is handled right away.
                    g0_2.a(q_2.a)
                    // isNullOrEmpty is true for a null body, a null redirect_url or an empty one.
                    // In that case onFailure gets successResponse?.response.toString(), which is
                    // the string "null" when the body or that field is null.
                    if (successResponse?.redirect_url.isNullOrEmpty()) {
                        viewModel.loadBalance()
                        onFailure(successResponse?.response.toString())
                    } else {
                        onSuccess(successResponse?.redirect_url.toString())
                    }

                } else {
                    // On this branch errorMessage becomes "Error: " followed by response.a.E, and
                    // the body is not read.
                    viewModel.uiState.k(
                        viewModel.uiState.value.copy(
                            refreshing = false,
                            errorMessage = "Error: ${response.a.E}"
                        )
                    )
                }
            }

            else -> {
                // This branch does the same steps as the one above, but it writes through tryEmit
                // and reloads with loadWalletBalance.
                val viewModel = viewModel as app.history.WalletViewModel
                if (response.a.g()) {
                    viewModel.uiState.tryEmit(
                        viewModel.uiState.value.copy(
                            refreshing = false,
                            errorMessage = ""
                        )
                    )
                    val successResponse = response.b as PurchaseRydePassResponse?
                    // The created scope is not used; the result is handled right away.
                    g0_2.a(q_2.a)
                    if (successResponse?.redirect_url.isNullOrEmpty()) {
                        viewModel.loadWalletBalance()
                        onFailure(successResponse?.response.toString())
                    } else {
                        onSuccess(successResponse?.redirect_url.toString())
                    }

                } else {
                    viewModel.uiState.tryEmit(
                        viewModel.uiState.value.copy(
                            refreshing = false,
                            errorMessage = "Error: ${response.a.E}"
                        )
                    )
                }
            }
        }
    }

    /**
     * errorMessage reads "Error: null" when the Throwable's localizedMessage is null.
     */
    override fun g(call: h_2<PurchaseRydePassResponse>, t: Throwable) {
        when (viewModelType) {
            0 -> {
                val viewModel = viewModel as WalletViewModel
                viewModel.uiState.k(
                    viewModel.uiState.value.copy(
                        refreshing = false,
                        errorMessage = "Error: ${t.localizedMessage}"
                    )
                )
            }

            else -> {
                val viewModel = viewModel as app.history.WalletViewModel
                viewModel.uiState.tryEmit(
                    viewModel.uiState.value.copy(
                        refreshing = false,
                        errorMessage = "Error: ${t.localizedMessage}"
                    )
                )
            }
        }
    }
}
