/*
 * Shared no-argument callback whose invoke does nothing at all.
 */
package ui.layout.constraint

import kotlin.jvm.internal.Lambda

object UnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
