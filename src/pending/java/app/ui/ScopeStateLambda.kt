/*
 * A one-argument function object keyed by caseId, with six shared instances for ids 0 to 5. Ids 0
 * and 3 set IsDialog or IsPopup on a SemanticsConfig, id 1 converts a Number to Long and drops the
 * result, and ids 2 and 4 only cast their argument. Any other id asks a PopupHostView to update
 * its position while it is attached, and every case returns Unit.
 */
package app.ui

import app.layout.LayoutScope
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import semantics.Properties
import semantics.PropertyReceiver
import semantics.SemanticsConfig

class ScopeStateLambda(@JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val firstInstance = ScopeStateLambda(0)
        @JvmField
        val secondInstance = ScopeStateLambda(1)
        @JvmField
        val thirdInstance = ScopeStateLambda(2)
        @JvmField
        val fourthInstance = ScopeStateLambda(3)
        @JvmField
        val fifthInstance = ScopeStateLambda(4)
        @JvmField
        val sixthInstance = ScopeStateLambda(5)
    }
    override fun invoke(p1: Any?): Any? {
        when(caseId) {
            0, 3 -> {
                // The argument must be a SemanticsConfig, or the second cast throws
                // ClassCastException.
                val receiver = p1 as PropertyReceiver
                when (caseId) {
                    0 -> (receiver as SemanticsConfig).set(Properties.IsDialog, Unit)
                    else -> (receiver as SemanticsConfig).set(Properties.IsPopup, Unit)
                }
                return Unit
            }
            1 -> {
                (p1 as Number).toLong()
                return Unit
            }
            2, 4 -> {
                p1 as LayoutScope?
                return Unit
            }
            else -> {
                (p1 as PopupHostView).let {
                    // A view that is not attached to a window is left unchanged.
                    if (it.isAttachedToWindow) {
                        it.updatePosition()
                    }
                }
                return Unit
            }
        }
    }
}
