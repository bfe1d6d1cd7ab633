package booking

import animation.ErrorMessages
import app.history.WalletViewModel
import com.example.myapplication.zNetwork.models.authResponseModel.AddCardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to the wallet's add-card request (kind 5): the gateway page's address goes to the
 * callback, which opens it; an error shows on the wallet.
 */
class MultiCallback(
    private val kind: Int,
    private val viewModel: WalletViewModel,
    private val callback: (Any) -> Unit
) : Callback<AddCardResponse> {

    override fun onResponse(call: Call<AddCardResponse>, response: Response<AddCardResponse>) {
        val link = response.body()?.redirect_url
        if (response.isSuccessful && !link.isNullOrEmpty()) {
            callback(link)
        } else {
            // Without a page to open (the card was added at once), the wallet is shown again.
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = if (response.isSuccessful) null else "Error: ${response.message()}")
            viewModel.loadWalletBalance()
        }
    }

    override fun onFailure(call: Call<AddCardResponse>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = ErrorMessages.buildThrowableMessage(t, StringBuilder("Error: ")))
    }
}
