/*
 * Composable lambda that renders one of two ride widgets by kind. Kind 0 calls
 * RideScreens.IconLabel with content cast to String; any other kind calls
 * RideMapSections.RouteAction with content cast to a no-argument callback. The stored changed
 * bits, with bit 1 set, go through ChangedFlags.update, and content of the wrong type makes the
 * cast throw.
 */
package app.ride.ui

import modifier.ModifierChain
import recompose.ChangedFlags
import runtime.ComposerApi
import screens.RideScreens

class ComposableWrapperLambda(
    val modifier: ModifierChain,
    val type: Int,
    val content: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<ComposerApi, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: ComposerApi, i: Int) {
        when (kind) {
            0 -> RideScreens.IconLabel(modifier, type, content as String, composer, ChangedFlags.update(changed or 1), defaults)
            else -> RideMapSections.RouteAction(modifier, type, content as Function0<Unit>, composer, ChangedFlags.update(changed or 1), defaults)
        }
    }

    override fun invoke(composer: ComposerApi, changed: Int) {
        Content(composer, changed)
    }
}
