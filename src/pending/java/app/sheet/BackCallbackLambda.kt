/*
 * Shows an ItemAnimation and returns a DisposeAction for it, or cancels it on back press when
 * dismissOnBackPress is set.
 */
package app.sheet

import app.activity.BackPressedCallback
import app.runtime.PaymentOptionState
import app.ui.actions.DisposeAction

fun showDialogEffect(
    e: ItemAnimation,
    ps: PaymentOptionState
): DisposeAction {
    e.show()
    return DisposeAction(e, 9)
}

fun backCallback(
    e: ItemAnimation,
    pc: BackPressedCallback
) {
    if (e.properties.dismissOnBackPress) {
        e.cancel()
    }
}
