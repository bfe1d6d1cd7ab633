/*
 * Composable lambda that forwards its stored marker settings, the click and position-change
 * callbacks, and the given composer to RideMapSections.RouteSection. The flags passed on come from
 * the stored changed value with bit 1 set, run through ChangedFlags.update, and defaults is passed
 * unchanged.
 */
package app.ride.ui

import com.google.android.gms.maps.model.LatLng
import modifier.ModifierChain
import recompose.ChangedFlags
import runtime.ComposerApi

class MapMarkerComposableLambda(
    val modifier: ModifierChain,
    val iconResourceId: Int,
    val draggable: Boolean,
    val title: String?,
    val snippet: String?,
    val position: LatLng?,
    val onClick: Function0<Unit>,
    val onPositionChanged: Function1<LatLng, Unit>,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerApi, Int, Unit> {

    override fun invoke(composer: ComposerApi, changed: Int) {
        val changed2 = ChangedFlags.update(this.changed or 1)
        RideMapSections.RouteSection(
            modifier, iconResourceId, draggable, title, snippet,
            position, onClick, onPositionChanged, composer, changed2, defaults,
        )
    }
}
