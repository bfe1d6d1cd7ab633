/*
 * Stores the tapped promotion as the selected promo in AppConstants, replacing any earlier one,
 * with its terms as the description and end_on as the expiry.
 */
package app.home.ui

import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import app.helpers.AppConstants
import kotlin.Unit
import app.promo.PromoModel

object PromotionSelected : Function1<Promotion, Unit> {

    override fun invoke(promotion: Promotion) {
        AppConstants.selectedPromo = PromoModel(
            promotion.title,
            promotion.terms_n_conds,
            promotion.end_on,
            "",
            promotion,
            null
        )
    }
}
