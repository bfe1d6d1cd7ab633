/*
 * Header item of PromoLazyRowBuilder's row that wraps onDetailsClick in a remembered ClickHandler
 * and passes it with promoState to OfferComposables.OffersHeader.
 */
package app.offers.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import handlers.ClickHandler
import kotlin.jvm.functions.Function0
import offers.PromoViewState

class PromoListHeader(
    val promoState: PromoViewState,
    val onDetailsClick: () -> Unit,
    maxItems: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, int: Int) {
        // Skips only when the flags masked with 0x51 equal exactly 16 and the composer allows
        // skipping; for example 16 can skip, while 17 (low bit set) always draws.
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val boolean: Boolean = composer.changed(onDetailsClick)
            var value: Any? = composer.rememberedValue()
            // The handler is rebuilt only when onDetailsClick changed or the slot is still empty,
            // so OffersHeader otherwise gets the same instance across recompositions.
            if (boolean || value == Composer.Empty) {
                value = ClickHandler(onDetailsClick, 29)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val detailsClick = value as Function0<Unit>
            OfferComposables.OffersHeader(promoState, detailsClick, composer, 8)
        }
    }
}
