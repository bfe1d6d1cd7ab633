/*
 * Renders one row of a lazy list of ride types: the RideTypeItem for items[index], then either a
 * trailing call after the last row or a separator. The click handler is remembered against the
 * selected state, pending state and onSelect, so it is rebuilt only when one of them changes.
 */
package app.ride.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.lambdas.ItemSelectLambda
import app.models.RideTypeModel
import app.theme.resourceColor
import app.util.ListUtil
import app.widgets.HorizontalSeparator
import production.rydecust.customer.R

class SelectableItemLambda(
    private val items: List<RideTypeModel>,
    private val modifier: Modifier,
    private val selectedState: MutableState<RideTypeModel?>,
    private val pendingState: MutableState<RideTypeModel?>,
    private val onSelect: (RideTypeModel) -> Unit,
    changed: Int,
    private val orderedItems: List<RideTypeModel>,
) : (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // Throws if index lies outside items. The last-row test below checks orderedItems instead,
        // so both lists need the same size for the last row to be detected.
        val item = items[index]

        RideTypeItem(
            modifier = modifier,
            item = item,
            isSelected = selectedState.value,
            onClicked = remember(selectedState, pendingState, onSelect) {
                ItemSelectLambda(
                    selectedState = selectedState,
                    pendingState = pendingState,
                    onSelect = onSelect,
                )
            },
        )

        // Last row gets trailing space; rows of another region than the selection get a separator.
        if (index == ListUtil.lastIndex(orderedItems)) {
            c_2.c(d_2.d(Modifier, 12f), currentComposer)
        } else if (selectedState.value == null || item.regionId != selectedState.value!!.regionId) {
            // With the selection in region 2, a row of region 2 gets no separator and a row of
            // region 3 gets one. With no selection, every row but the last gets one.
            HorizontalSeparator(
                modifier = d_2.c(d_2.d(Modifier, 3f), 1f),
                thickness = 3.dp,
                color = resourceColor(R.color.lightGraySeparator),
            )
        }
    }
}
