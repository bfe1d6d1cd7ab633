package app.pickaddress

import android.content.Context

suspend fun fetchCurrentLocation(
    locationState: zh.k_2,
    addressPicker: AddressPickerViewModel,
    context: Context
) {
    // Nothing is requested when e() is true; otherwise x is passed first, then y.
    if (!locationState.e()) addressPicker.reverseGeocode(context,
        locationState.d().x.x,
        locationState.d().x.y
    )
}
