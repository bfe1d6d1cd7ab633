package com.bumptech.glide

import location.MapMarker

/**
 * The search's last pickup and drop, kept while focus moves between the two fields so that an
 * emptied field can be filled again (the app's own holder, under a library's package name).
 */
object LocationCache {
    var pickup: MapMarker? = null
    var drop: MapMarker? = null
}
