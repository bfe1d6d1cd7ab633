/*
 * Fills a lazy row with one header item, then every promotion, then every coupon from
 * promoState.offers, in that order. Each section's content is a composableLambdaInstance wrapping
 * PromoListHeader or PromoListItemContent. PromoListItemContent's variant 0 is its promotion
 * branch and variant 1 its coupon branch, which matches the lists passed here.
 */
package app.offers.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import offers.PromoViewState
import support.PlaceableItem

class PromoLazyRowBuilder(
    val promoState: PromoViewState,
    val onHeaderClick: () -> Unit,
    val maxItems: Int,
    val onPromotionSelected: (Any) -> Unit,
    val onCouponSelected: (Any) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val composable = composableLambdaInstance(-13778887, true, PromoListHeader(promoState, onHeaderClick, maxItems)) as Function3<LazyItemScope, Composer, Int, Unit>
        lazyRow.item(null, null, composable)

        val promotions = promoState.offers.promotions
        // Keys are null, so items are identified by position. PlaceableItem fills the contentType
        // slot, with 17 here and 18 for coupons.
        lazyRow.items(promotions.size, null, PlaceableItem(17, promotions), composableLambdaInstance(-1091073711, true, PromoListItemContent(0, promotions, onPromotionSelected)) as Function4<LazyItemScope, Int, Composer, Int, Unit>)

        val coupons = promoState.offers.coupons
        lazyRow.items(coupons.size, null, PlaceableItem(18, coupons), composableLambdaInstance(-1091073711, true, PromoListItemContent(1, coupons, onCouponSelected)) as Function4<LazyItemScope, Int, Composer, Int, Unit>)
    }
}
