package offers

import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion

/** The offers the user can pick from: promotions and coupons (POST /get_coupons_and_promotions). */
data class PromoViewState(
    val refreshing: Boolean = false,
    val offers: Offers = Offers(),
    val errorMessage: String? = null,
)

data class Offers(
    val promotions: ArrayList<Promotion> = arrayListOf(),
    val coupons: ArrayList<AutoCoupon> = arrayListOf(),
)
