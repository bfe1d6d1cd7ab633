/*
 * Keeps the offers screen's state in one flow. Loading starts as soon as the model is made and
 * marks the state refreshing, and the network answer then replaces that state with the promotions
 * and coupons or with an error text. Each update copies the current value, so fields a step
 * doesn't touch carry over, and a failed reload keeps the offers already shown.
 */
package offers

import androidx.lifecycle.ViewModel
import app.directions.ApiServiceProvider
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GetCouponsAndPromotionsRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetCouponsAndPromotionsResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the user's coupons and promotions, near the last known location, into [uiState]. */
class PromoViewModel : ViewModel() {
    val uiState = MutableStateFlow(PromoViewState())
    val repository = ApiServiceProvider()

    init {
        loadOffers()
    }

    fun loadOffers() {
        // Clearing the old error here means a retry that succeeds shows no stale message.
        uiState.value = uiState.value.copy(refreshing = true, errorMessage = null)
        // With no last known location, latitude and longitude are sent as the text "null".
        val request = GetCouponsAndPromotionsRequestModel(
            NotificationHelper.getPreferences().getToken(),
            LocationHelper.lastLocation?.latitude.toString(),
            LocationHelper.lastLocation?.longitude.toString(),
        )
        repository.apiService.getCouponsAndPromotions(request).enqueue(object : Callback<GetCouponsAndPromotionsResponseModel> {
            override fun onResponse(call: Call<GetCouponsAndPromotionsResponseModel>, response: Response<GetCouponsAndPromotionsResponseModel>) {
                val body = response.body()
                uiState.value = if (response.isSuccessful && body != null) {
                    // The answer's promotions come untyped; each is read as a Promotion.
                    val gson = Gson()
                    // Each entry is written to a JSON tree and read back as a Promotion, so its
                    // fields are filled by their serialized names.
                    val promotions = body.promotions.mapTo(ArrayList()) { gson.fromJson(gson.toJsonTree(it), Promotion::class.java) }
                    uiState.value.copy(refreshing = false, offers = Offers(promotions, ArrayList(body.coupons)))
                } else {
                    // A non-success status or an empty body lands here; a 500 answer, for example,
                    // shows "Error: 500".
                    uiState.value.copy(refreshing = false, errorMessage = "Error: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<GetCouponsAndPromotionsResponseModel>, t: Throwable) {
                uiState.value = uiState.value.copy(refreshing = false, errorMessage = "Error: ${t.message}")
            }
        })
    }
}
