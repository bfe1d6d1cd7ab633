package app.pickaddress

import android.content.Context

suspend fun centerMap(
    locationState: zh.k_2,
    viewModel: PickLocationViewModel,
    context: Context
) {
    // When e() is false, updateLocation receives x as latitude and y as longitude.
    if (!locationState.e()) {
        viewModel.updateLocation(context, locationState.d().x.x,
            locationState.d().x.y,)
    }
}
