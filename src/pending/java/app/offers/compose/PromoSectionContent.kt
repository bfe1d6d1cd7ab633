/*
 * Holds arguments for one promo section and, when invoked, draws it by variant: 0 the offers
 * header, 1 the promo card list, any other value the banner. Like PromoActionBar, it ignores the
 * incoming int and passes the flags, lowest bit set, through updateChangedFlags.
 */
package app.offers.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import banners.PromoBanners
import cards.PromoCards
import offers.PromoViewState

class PromoSectionContent(
    val viewState: PromoViewState,
    val onClick: () -> Unit,
    val flags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when (variant) {
            0 -> OfferComposables.OffersHeader(viewState, onClick, composer, updateChangedFlags(flags or 1))
            1 -> PromoCards.PromoCardList(viewState, onClick, composer, updateChangedFlags(flags or 1))
            else -> PromoBanners.PromoBanner(viewState, onClick, composer, updateChangedFlags(flags or 1))
        }
    }
}
