/*
 * Singleton zero-argument callback whose invoke returns at once and has no effect.
 */
package app.compose.ui

import kotlin.jvm.internal.Lambda

object UnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
