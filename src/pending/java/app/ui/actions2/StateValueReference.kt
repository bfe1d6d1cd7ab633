/*
 * Bound reference to a holder's value property. Each get calls getValue on the receiver, so it
 * always returns the current value.
 */
package app.ui.actions2

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.ComputedHolder
import runtime.StateHolder

class StateValueReference(rec: ComputedHolder) : PropertyReference0Impl(
    rec,
    StateHolder::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0
) {
    override fun get(): Any? = (this.receiver as StateHolder).getValue()
}
