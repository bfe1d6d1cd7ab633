// Stand-in for the Google Maps SDK's BitmapDescriptor and BitmapDescriptorFactory: a marker icon, known by what it was made from.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val description: String) {
    override fun toString() = description
}

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor("resource $resourceId")
    @JvmStatic fun fromBitmap(image: Bitmap) = BitmapDescriptor("bitmap ${image.width}x${image.height}")
    @JvmStatic fun defaultMarker() = BitmapDescriptor("default")
}
