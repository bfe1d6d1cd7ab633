/*
 * Drives a text-selection action-mode menu with up to four entries (copy, paste, cut and select
 * all), each shown only while its callback is set. populateMenu adds the items when the mode is
 * created, refreshMenu adds or removes them to match the current callbacks, and
 * onActionItemClicked runs the tapped item's callback and finishes the mode. Options are numbered
 * 1 to 4, and each item's id and order are that number minus one, which is what the click handler
 * switches on.
 */
package app.ui.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

class ActionModeCallbacks(
    val onDismiss: () -> Unit
) {

    /**
     * Bounds rectangle held for callers, starting at Rect.Zero.
     */
    var state: Rect = Rect.Zero

    var onCopy: (() -> Unit)? = null
    var onPaste: (() -> Unit)? = null
    var onCut: (() -> Unit)? = null
    var onSelectAll: (() -> Unit)? = null

    /**
     * Returns false for ids outside 0 to 3 without finishing the mode; a null item throws
     * NullPointerException.
     */
    fun onActionItemClicked(actionMode: ActionMode?, item: MenuItem?): Boolean {
        // Item ids are the option number minus one (see addMenuItem)
        when (item!!.itemId) {
            0 -> onCopy?.invoke()
            1 -> onPaste?.invoke()
            2 -> onCut?.invoke()
            3 -> onSelectAll?.invoke()
            else -> return false
        }
        // The mode finishes after any known id, even when that callback was null.
        actionMode?.finish()
        return true
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // Throws IllegalArgumentException if either argument is null.
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }
        if (onCopy != null) {
            addMenuItem(menu, 1)
        }
        if (onPaste != null) {
            addMenuItem(menu, 2)
        }
        if (onCut != null) {
            addMenuItem(menu, 3)
        }
        if (onSelectAll != null) {
            addMenuItem(menu, 4)
        }
    }

    /**
     * Returns true only when both arguments are non-null; in that case, a callback set or cleared
     * since creation adds or removes its item.
     */
    fun refreshMenu(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode != null && menu != null) {
            updateMenuItem(menu, 1, onCopy)
            updateMenuItem(menu, 2, onPaste)
            updateMenuItem(menu, 3, onCut)
            updateMenuItem(menu, 4, onSelectAll)
            return true
        }
        return false
    }

    companion object {
        fun addMenuItem(
            menu: Menu,
            menuItem: Int
        ) {
            // For example, option 3 (cut) becomes id 2 and order 2, keeping the items in copy,
            // paste, cut, select-all order.
            val itemId = menuItem - 1
            val resourceId = when (menuItem) {
                1 -> android.R.string.copy
                2 -> android.R.string.paste
                3 -> android.R.string.cut
                4 -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            menu.add(Menu.NONE, itemId, itemId, resourceId)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        fun updateMenuItem(
            menu: Menu,
            menuItem: Int,
            callback: (() -> Unit)?
        ) {
            if (callback != null) {
                // Adds the item only when it is missing, so repeated refreshes don't create
                // duplicates.
                if (menu.findItem(menuItem - 1) == null) {
                    addMenuItem(menu, menuItem)
                }
            } else {
                val itemId = menuItem - 1
                if (menu.findItem(itemId) != null) {
                    menu.removeItem(itemId)
                }
            }
        }
    }
}
