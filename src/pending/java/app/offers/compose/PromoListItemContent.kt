/*
 * Draws one lazy-row item by indexing items with the row's int argument: a promotion card for
 * variant 0, a coupon card otherwise. It first folds change bits for scope and index into the
 * flags so an unchanged item can skip. When the item reports itself selected, it writes an
 * OfferDetails into the shared OfferSelection.selected. A click calls onItemSelected with the item
 * itself.
 */
package app.offers.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import details.OfferDetails
import selection.OfferSelection

class PromoListItemContent(
    val variant: Int,
    items: ArrayList<*>,
    val onItemSelected: (Any) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val items: List<*> = items

    override fun invoke(
        rowScope: LazyItemScope,
        int: Int,
        composer: Composer,
        int2: Int,
    ) {
        var i = int2
        when (variant) {
            0 -> {
                // If the scope bits (0xe) are empty they are filled here, 4 if rowScope changed
                // and 2 if not; the index bits (0x70) below get 32 or 16 the same way.
                if ((i and 0xe == 0)) {
                    i = i or (
                        if (composer.changed(rowScope)) {
                            4
                        } else {
                            2
                        }
                    )
                }
                if ((i and 0x70 == 0)) {
                    i = i or (
                        if (composer.changed(int)) {
                            32
                        } else {
                            16
                        }
                    )
                }
                // 146 is 2+16+128, so skipping needs scope and index unchanged plus bit 128 from
                // the caller. With int2 = 0 and nothing changed, i becomes 18, and 18 and 0x2db is
                // 18, so the card is drawn.
                if ((i and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every rendered index must hold a Promotion; any other element type throws
                    // ClassCastException here.
                    val promotion = items.get(int) as Promotion
                    if (promotion.is_selected() == 1) {
                        val active = OfferSelection.active
                        // Each selected promotion drawn overwrites the shared selection, so with
                        // several flagged items the last one composed wins; the promotion goes in
                        // the fifth argument and null in the sixth.
                        OfferSelection.selected = OfferDetails(promotion.title, promotion.terms_n_conds, promotion.end_on, "", promotion, null)
                    }
                    OfferComposables.PromotionCard(
                        promotion, { onItemSelected(promotion) },
                        composer,
                        8,
                    )
                }
                Unit
            }
            else -> {
                if ((i and 0xe == 0)) {
                    i = i or (
                        if (composer.changed(rowScope)) {
                            4
                        } else {
                            2
                        }
                    )
                }
                if ((i and 0x70 == 0)) {
                    i = i or (
                        if (composer.changed(int)) {
                            32
                        } else {
                            16
                        }
                    )
                }
                if ((i and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val autoCoupon = items.get(int) as AutoCoupon
                    if (autoCoupon.isSelected() == 1) {
                        val active = OfferSelection.active
                        // Coupons fill these slots the other way round, null fifth and the coupon
                        // sixth, with description and expiryDate where promotions give terms and
                        // end_on.
                        OfferSelection.selected = OfferDetails(autoCoupon.title, autoCoupon.description, autoCoupon.expiryDate, "", null, autoCoupon)
                    }
                    OfferComposables.CouponCard(
                        autoCoupon, { onItemSelected(autoCoupon) },
                        composer,
                        8,
                    )
                }
                Unit
            }
        }
    }
}
