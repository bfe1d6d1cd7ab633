// Stand-in for the Google Maps SDK's LatLng (Play services are not on these machines).
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
