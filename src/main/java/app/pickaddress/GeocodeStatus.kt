package app.pickaddress

import app.destination.LoadState

/**
 * The address picker's reverse-geocoding status: LoadState (Idle, Loading) ending in a
 * SealedResult (ResultSuccess or ErrorState), under the name AddressPickerViewModel uses.
 */
typealias GeocodeStatus = LoadState
