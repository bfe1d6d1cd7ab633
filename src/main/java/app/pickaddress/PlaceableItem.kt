package app.pickaddress

import com.google.android.libraries.places.api.model.Place

/** Receives the details of a looked-up place. */
fun interface PlaceableItem {
    fun onFetchPlace(place: Place)
}
