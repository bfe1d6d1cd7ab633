/*
 * A one-argument function object over a StopListController: id 0 shows the dialog and returns a
 * DisposableResult built from the dialog and 6, and any other id requests dismissal on back press
 * when dismissOnBackPress allows it.
 */
package app.ui

import activity.BackCallback
import effects.DisposableResult
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import runtime.DisposableScope

class ShowDialogLambda(@JvmField val dialog: StopListController, @JvmField val caseId: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(d: Any?): Any? {
        return when (caseId) {
            0 -> {
                d as DisposableScope?
                dialog.show()
                DisposableResult(dialog, 6)
            }

            else -> {
                d as BackCallback?
                if (dialog.properties.dismissOnBackPress) dialog.onDismissRequest.invoke()
                Unit
            }
        }
    }
}
