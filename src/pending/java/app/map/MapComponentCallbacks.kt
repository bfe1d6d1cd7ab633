/*
 * Forwards low-memory events to the map view's delegate when one exists; configuration changes do
 * nothing.
 */
package app.map

import android.content.ComponentCallbacks
import android.content.res.Configuration

class MapComponentCallbacks(val mapView: id.c_2) : ComponentCallbacks {

    override fun onConfigurationChanged(config: Configuration) {

    }

    override fun onLowMemory() {
        mapView.x.a?.onLowMemory()
    }
}
