/*
 * Holds a list, modifier, click callback and changed flags so list content can be recomposed later
 * with the same arguments. When Compose invokes it with a Composer, it derives flags from the
 * stored value and passes everything to one of three list composables chosen by the stored type.
 */
package app.offers.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import app.ui.actions.NavHelper
import app.ui.internal.ComposeUtils

/**
 * ListContentLambda - Lambda that renders list content again with the captured arguments
 *
 * [type] selects which list composable is invoked.
 */
internal class ListContentLambda(
    private val items: List<Any?>,
    private val modifier: Modifier,
    private val onItemClick: (Any?) -> Unit,
    private val changed: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the modifier first and fixes the type at 0, which selects ItemList.
     */
    constructor(
        modifier: Modifier,
        items: List<Any?>,
        onItemClick: (Any?) -> Unit,
        changed: Int
    ) : this(items, modifier, onItemClick, changed, 0)

    /**
     * Invokes with a composer to render the list content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before updating them. The changed argument of
        // invoke is not read, so every call passes the same flags.
        val flags = ComposeUtils.updateChangedFlags(this.changed or 1)
        when (type) {
            0 -> {
                NavHelper.ItemList(
                    items = items,
                    onItemClick = onItemClick,
                    modifier = modifier,
                    scope = composer,
                    changed = flags
                )
            }
            // Type 1 renders the same arguments through ItemRow.
            1 -> {
                NavHelper.ItemRow(
                    items = items,
                    onItemClick = onItemClick,
                    modifier = modifier,
                    scope = composer,
                    changed = flags
                )
            }
            else -> {
                // Any type other than 0 or 1 falls through to addCreditsContent.
                AppHelpers.addCreditsContent(
                    items = items,
                    onItemClick = onItemClick,
                    modifier = modifier,
                    composer = composer,
                    changed = flags
                )
            }
        }
    }
}
