/*
 * No-argument action that picks its work by kind and casts target to match: 0 passes flag to
 * setEnabled on an e_2, 1 calls a boolean callback, 2 moves focus on a y_2 view, and any other
 * kind sets the window's status bar color and passes a flag to a controller chosen by SDK level. A
 * target that does not match its kind fails with ClassCastException when invoked.
 */
package app.ui.actions

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.ui.actions.e_2
import theme.ColorDefaults
import x3.o2_2
import x3.p2_2
import x3.r2_2
import z1.y_2

class ViewActionLambda(val kind: Int, val target: Any, val flag: Boolean) : () -> Unit {
    /**
     * This constructor fixes kind to 2, the focus branch.
     */
    constructor(target: y_2, flag: Boolean) : this(2, target, flag)

    override fun invoke(): Unit = runAction()

    @Suppress("UNCHECKED_CAST")
    fun runAction() {
        when (kind) {
            0 -> (target as e_2).setEnabled(flag)
            // The callback gets the inverse of flag, so flag true calls it with false.
            1 -> (target as (Boolean) -> Unit)(!flag)
            2 -> {
                val view: View = target as y_2
                if (flag) view.clearFocus() else view.requestFocus()
            }
            else -> {
                val view = target as View
                // The view's context must be an Activity, or this cast fails.
                val window = (view.context as Activity).window
                window.statusBarColor =
                    if (flag) ColorDefaults.darkStatusBar.toArgb() else ColorDefaults.lightStatusBar.toArgb()
                val windowInsetsController = s6.c_2(view)
                // The controller implementation depends on the platform version
                val controller: fb.a_2 =
                    if (Build.VERSION.SDK_INT >= 30) {
                        r2_2(window.insetsController, windowInsetsController).apply {
                            G = window
                        }
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        p2_2(window, windowInsetsController)
                    } else {
                        o2_2(window, windowInsetsController)
                    }
                // The controller gets the opposite of flag: true, the dark status bar case, passes
                // false.
                controller.Q(!flag)
            }
        }
    }
}
