/*
 * Routes Retrofit replies for three home-screen requests into HomeViewModel's uiState, and the
 * integer kind given at construction picks the branch. Callers set refreshing to true, build the
 * call and enqueue a new instance. Each outcome rewrites uiState with copy, so fields it does not
 * name carry over.
 */
package app.home2

import app.events.AnalyticsLogger
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserPushPreferencesResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// kind: 0 = push preferences, 1 = cancel account deletion, any other = request account deletion
class ApiCallback<T>(private val viewModel: HomeViewModel, private val kind: Int) : Callback<T> {

    /**
     * Retrofit returns a null body for non-2xx replies, so those take the null paths below rather
     * than onFailure.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {

            0 -> {
                val res = response.body() as FetchUserPushPreferencesResponseModel?
                val data = res?.data

                // A missing body or missing data replaces any earlier list with an empty one.
                if (data != null) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        refreshing = false,
                        localePrefList = data
                    )
                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        refreshing = false,
                        localePrefList = mutableListOf()
                    )
                }
            }

            1 -> {
                // A null body leaves uiState untouched, so refreshing stays true.
                if (response.body() as GenericResponseModel? != null) {
                    // Analytics errors are swallowed so that a logging failure cannot block the
                    // state update.
                    try {
                        AnalyticsLogger.sendEvent(
                            RydeApplication.getInstance().applicationContext,
                            "cust_cancel_request_delete_account",
                            null
                        )
                    } catch (_: Exception) {}

                    // The flag is set on the existing autos object, and the shallow data-class
                    // copy below keeps that same reference.
                    val updatedAutos = viewModel.uiState.value.autos
                    updatedAutos.requestedForAccountDeletion = 0

                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        refreshing = false,
                        autos = updatedAutos
                    )
                }
            }

            else -> {
                // This is handled like kind 1, except that the flag becomes 1.
                if (response.body() as GenericResponseModel? != null) {
                    try {
                        AnalyticsLogger.sendEvent(
                            RydeApplication.getInstance().applicationContext,
                            "cust_request_delete_account",
                            null
                        )
                    } catch (_: Exception) {}

                    val updatedAutos = viewModel.uiState.value.autos
                    updatedAutos.requestedForAccountDeletion = 1

                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        refreshing = false,
                        autos = updatedAutos
                    )
                }
            }
        }
    }

    /**
     * Every kind stores the same text: a throwable with message "timeout" gives "Error: timeout",
     * and a null message gives "Error: null".
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${t.message}"
                )
            }

            1 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${t.message}"
                )
            }

            else -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${t.message}"
                )
            }
        }
    }



}
