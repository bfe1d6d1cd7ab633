package app.history

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e_2
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GetTransactionHistoryRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses implement the lifecycle callbacks; this class only overrides b, with an empty body.
 */
class TransactionHistoryViewModel : ViewModel(), e_2 {

    private  val _uiState: MutableStateFlow<WalletTransactionScreenViewState> = MutableStateFlow(WalletTransactionScreenViewState())
     val uiState: MutableStateFlow<WalletTransactionScreenViewState> = _uiState

    private val repository = WalletRepository ()

    init {
        loadTransactions {}
    }

    fun loadTransactions( onNewTransactions: (List<WalletTransactionItem>) -> Unit) {
        // Returns without sending while a refresh is flagged, so repeated calls do not stack
        // requests.
        if (_uiState.value.isRefreshing) return


        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isRefreshing = true)
                val model = GetTransactionHistoryRequestModel(
                    syncHelper = NotificationHelper.getPreferences().syncHelper,
                    limit = _uiState.value.transactions.size.toString(),
                    timezoneOffset = "0"
                )

                val call = repository.apiService.getTransactionHistory(model)

                // enqueue returns at once and the callbacks run later, so the surrounding try only
                // catches errors in building or enqueuing the request.
                call.enqueue(object : Callback<List<WalletTransactionItem>> {
                    override fun onResponse(call: Call<List<WalletTransactionItem>>, response: Response<List<WalletTransactionItem>>) {
                        // onNewTransactions runs only for a successful, non-empty body; an empty
                        // list or an error status never reaches it.
                        if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                            val responseData = response.body()

                            onNewTransactions(responseData ?: listOf())


                        }
                    }

                    override fun onFailure(call: Call<List<WalletTransactionItem>>, t: Throwable) {
                    }

                })

            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    errorMessage = "Error: ${e.message}",
                    isRefreshing = false
                )
                Log.e("HomeViewModel", "Unexpected error: ${e.message}")
            }
        }
    }


    override fun b(owner: u_2) {

    }


}
