package app.promo

import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion

/**
 * Every field is nullable; a model may carry a promotion, a coupon, both or neither.
 */
data class PromoModel(
    val title: String?,
    val description: String?,
    val date: String?,
    val upperLimit: String?,
    val promo: Promotion?,
    val coupon: AutoCoupon?
) {
    // The same values under the names the booking view model reads.
    val promotion: Promotion? get() = promo
    val autoCoupon: AutoCoupon? get() = coupon
}
