/*
 * Fills a lazy grid with one radio-style row per item, each showing a fixed label followed by the
 * item's string form. The current choice lives in a shared reference: tapping a row stores its
 * item there and then reports it to onItemSelected, and each row's radio button is shown selected
 * when its item equals the stored value.
 */
package app.ride.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class LazyGridItemsLambda(
    private val items: ArrayList<Any?>,
    private val label: String,
    private val selectedItem: Ref.ObjectRef<Any?>,
    private val onItemSelected: (Any?) -> Unit
) : Function1<LazyGridScope, Unit> {

    override fun invoke(p1: LazyGridScope) {
        // Each item becomes one grid cell; null items are allowed and display as "null".
        p1.items(items) { option ->
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            selectedItem.element = option
                            onItemSelected(option)
                        },
                        role = Role.RadioButton,
                    )
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onClick leaves the button passive, so taps go to the clickable row, whose
                // RadioButton role describes it to accessibility services.
                RadioButton(
                    selected = option == selectedItem.element,
                    onClick = null,
                )
                Text(label)
                Text(option.toString())
            }
        }
    }
}
