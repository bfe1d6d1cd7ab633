/*
 * Stores the tapped auto coupon as the selected promo in AppConstants, replacing any earlier
 * selection, with the coupon itself kept in the last PromoModel slot.
 */
package app.home.ui

import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import app.helpers.AppConstants
import kotlin.Unit
import app.promo.PromoModel

object AutoCouponSelected : Function1<AutoCoupon, Unit> {

    override fun invoke(autoCoupon: AutoCoupon) {
        AppConstants.selectedPromo = PromoModel(
            autoCoupon.title,
            autoCoupon.description,
            autoCoupon.expiryDate,
            "",
            null,
            autoCoupon
        )
    }
}
