// AndroidX core's AccessibilityViewCommand in the form the copied Material code implements: perform takes only the view, and the command arguments are dropped.
package accessibility

import android.view.View

interface AccessibilityViewCommand : androidx.core.view.accessibility.AccessibilityViewCommand {
    fun perform(bottomSheet: View): Boolean

    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?) =
        perform(view)
}
