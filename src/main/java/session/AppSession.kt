package session

import places.PickedLocation

/** Values the address screens hand to each other: the location picked for the address being added or edited. */
object AppSession {
    @JvmStatic
    var selectedLocation: PickedLocation? = null
}
