/*
 * Keeps the history screen's state in one StateFlow and fills it from the order-history endpoint
 * through a Retrofit callback. Each good reply appends its rows and moves startFrom to the new
 * list length. A failure keeps the list and sets only errorMessage.
 */
package app.history

import androidx.lifecycle.ViewModel
import app.directions.ApiServiceProvider
import app.helpers.NotificationHelper
import app.history2.HistoryViewState
import com.example.myapplication.zNetwork.models.authRequestModel.GetOrderHistoryRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetOrderHistoryResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The past rides, a page at a time: the first page on creation, the next ones from startFrom as the
 * list reaches its end. While a page loads, no other is asked for.
 */
class RideHistoryViewModel : ViewModel() {
    /**
     * The screen collects this. Every change replaces the value with a copy rather than mutating
     * it.
     */
    val uiState = MutableStateFlow(HistoryViewState())
    val repository = ApiServiceProvider()

    init {
        // The first page is asked for at creation, using HistoryViewState's default startFrom.
        loadHistory()
    }

    fun loadHistory() {
        // A request is already in flight, so a repeated call (such as the screen's loader) returns
        // without sending another.
        if (uiState.value.refreshing) return
        uiState.value = uiState.value.copy(refreshing = true, errorMessage = null)
        // The offset is sent as text: with 10 rows loaded, "10".
        val request = GetOrderHistoryRequestModel(NotificationHelper.getPreferences().getToken(), uiState.value.startFrom.toString())
        repository.apiService.getOrderHistory(request).enqueue(object : Callback<GetOrderHistoryResponseModel> {
            override fun onResponse(call: Call<GetOrderHistoryResponseModel>, response: Response<GetOrderHistoryResponseModel>) {
                val body = response.body()
                uiState.value = if (response.isSuccessful && body != null) {
                    // This builds a new list so the flow sees a changed value. For example, 10
                    // loaded plus a page of 10 gives 20, and startFrom becomes 20.
                    val list = ArrayList<Any>(uiState.value.historyList).apply { addAll(body.data) }
                    uiState.value.copy(refreshing = false, historyList = list, startFrom = list.size, historySize = body.history_size)
                } else {
                    // A non-2xx code or an empty body keeps the list and shows the code, such as
                    // "Error: 500".
                    uiState.value.copy(refreshing = false, errorMessage = "Error: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<GetOrderHistoryResponseModel>, t: Throwable) {
                // Clearing refreshing here lets loadHistory run again.
                uiState.value = uiState.value.copy(refreshing = false, errorMessage = "Error: ${t.message}")
            }
        })
    }
}
