package app.pickaddress

import android.content.Context

suspend fun fetchCurrentLocation(
    locationState: zh.k_2,
    addressPicker: AddressPickerViewModel,
    context: Context
) {
    // Nothing is requested while the camera moves; otherwise the target's latitude is passed
    // first, then its longitude.
    if (!locationState.isMoving) addressPicker.reverseGeocode(context,
        locationState.position.target.latitude,
        locationState.position.target.longitude
    )
}
