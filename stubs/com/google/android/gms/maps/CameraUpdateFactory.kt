// Stand-in for the Google Maps SDK's CameraUpdate and CameraUpdateFactory: an update is a move from one camera position to the next.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate { it.copy(target = latLng) }
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.copy(target = latLng, zoom = zoom) }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { it.copy(zoom = zoom) }
    /** The stand-in has no viewport size: the camera centres on the bounds at a zoom that fits a city's span. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { it.copy(target = bounds.center, zoom = 12f) }

    /** Applies an update to a position (for the stand-ins' camera holders). */
    @JvmStatic fun applyTo(update: CameraUpdate, position: CameraPosition) = update.apply(position)
}
