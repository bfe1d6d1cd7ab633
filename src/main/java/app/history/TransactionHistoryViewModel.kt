/*
 * Loads the wallet's transaction history from a remote API one page at a time and keeps the screen
 * state in one StateFlow. Building the view model starts the first load, and each later
 * loadTransactions call asks for the rows after those already held. The refreshing flag is set
 * before the request and is cleared by TransactionHistoryJob on success or directly on any error.
 * While the flag is set, further loads are ignored.
 */
package app.history

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e_2
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GetTransactionHistoryRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetTransactionHistoryResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses implement the lifecycle callbacks; this class only overrides onResume, with an empty body.
 */
class TransactionHistoryViewModel : ViewModel(), e_2 {

    private  val _uiState: MutableStateFlow<WalletTransactionScreenViewState> = MutableStateFlow(WalletTransactionScreenViewState())
     /**
      * Exposes the same flow object as _uiState, so the view model and its readers share one state
      * instance.
      */
     val uiState: MutableStateFlow<WalletTransactionScreenViewState> = _uiState

    private val repository = WalletRepository ()

    init {
        // Runs with a no-op callback, so creating the view model already sends a request.
        loadTransactions {}
    }

    fun loadTransactions( onNewTransactions: (List<WalletTransactionItem>) -> Unit) {
        // While a load is in flight, this call returns at once and its callback never runs.
        if (_uiState.value.refreshing) return


        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(refreshing = true)
                val model = GetTransactionHistoryRequestModel(
                    access_token = NotificationHelper.getPreferences().getToken(),
                    start_from = _uiState.value.transactions.size.toString(),
                    is_access_token_new = "0"
                )

                val call = repository.apiService.getTransactionHistory(model)

                // enqueue returns at once, so the surrounding try only catches failures in
                // building or sending the request, not failures inside these callbacks.
                call.enqueue(object : Callback<GetTransactionHistoryResponseModel> {
                    override fun onResponse(call: Call<GetTransactionHistoryResponseModel>, response: Response<GetTransactionHistoryResponseModel>) {
                        // Each answer publishes the page after those loaded (which clears refreshing);
                        // onNewTransactions runs only for a successful, non-empty page.
                        val responseData = response.body()
                        if (response.isSuccessful && responseData != null) {
                            // Old rows plus the new page: with 20 rows held and 10 received, this
                            // list has 30 entries.
                            val all = ArrayList<Any>(_uiState.value.transactions).apply { addAll(responseData.transactions) }
                            viewModelScope.launch {
                                TransactionHistoryJob(this@TransactionHistoryViewModel, responseData, all) {
                                    if (responseData.transactions.isNotEmpty()) onNewTransactions(responseData.transactions)
                                }.execute()
                            }
                        } else {
                            // A non-2xx code or an empty body keeps the loaded rows; a 200
                            // response with no body gives "Error: 200".
                            _uiState.value = _uiState.value.copy(refreshing = false, errorMessage = "Error: ${response.code()}")
                        }
                    }

                    override fun onFailure(call: Call<GetTransactionHistoryResponseModel>, t: Throwable) {
                        // A throwable with no message yields "Error: null".
                        _uiState.value = _uiState.value.copy(refreshing = false, errorMessage = "Error: ${t.message}")
                    }

                })

            } catch (e: Exception) {
                // Clearing refreshing here keeps the guard at the top from blocking every later
                // load.
                _uiState.value = _uiState.value.copy(
                    errorMessage = "Error: ${e.message}",
                    refreshing = false
                )
                Log.e("HomeViewModel", "Unexpected error: ${e.message}")
            }
        }
    }


    override fun onResume(owner: u_2) {

    }


}
