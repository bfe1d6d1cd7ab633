/*
 * Renders one row of a lazy stop list as a Compose item body: a recent-address entry for
 * stops[index], followed by a spacer and a divider.
 */
package app.addresspicker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.address.AddressType
import app.offers.ui.FareLabel
import app.helpers.Prediction
import rides.ui.recentAddressItem
import production.rydecust.customer.R

class StopListItemLambda(
    private val stops: List<Prediction>,
    private val stopList: List<*>,
    private val onStopClick: (Prediction) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // If the changed flags carry no information for items or index, the composer is asked
        // whether that argument changed, and a bit is set for either answer.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(items)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when composer.skipping is true and the masked dirty flags equal
        // 146; otherwise the row is emitted again.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentStop = stops[index]
            // The title is the part of the description before the first comma
            recentAddressItem(
                if (currentStop.description.toString().split(",").isNotEmpty())
                    currentStop.description.toString().split(",")[0]
                else AddressType.DEFAULT.name,
                currentStop.description.toString(),
                AddressType.DEFAULT.iconRes,
                { onStopClick(currentStop) },
                EmptyUnitLambda,
                0
            )
            Spacer(Modifier.height(12.dp))
            FareLabel.divider(null, 1, colorResource(R.color.lightGray), composer, 48, 1)
            // The extra gap is added only between rows: with three entries in stopList, indexes 0
            // and 1 get it and index 2 does not.
            if (index < stopList.lastIndex) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
