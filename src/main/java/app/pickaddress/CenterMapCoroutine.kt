package app.pickaddress

import android.content.Context

suspend fun centerMap(
    locationState: zh.k_2,
    viewModel: PickLocationViewModel,
    context: Context
) {
    // While the camera stands still, updateLocation receives the target's latitude and longitude.
    if (!locationState.isMoving) {
        viewModel.updateLocation(context, locationState.position.target.latitude,
            locationState.position.target.longitude,)
    }
}
