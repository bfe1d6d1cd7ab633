package app.helpers2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import app.map.SearchState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

/** The map's drawing pieces: marker icons from drawables, and the ride map's (RideMapContent) route, markers and cars. */
object AppHelpers {
    /** A marker icon drawn from a drawable (vector drawables included) at its own size. */
    fun bitmapDescriptorFromDrawable(context: Context, resId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @Composable
    fun RoutePolyline(points: List<LatLng>, color: Color, tag: String) = Polyline(points = points, color = color)

    @Composable
    fun PickupMarker(context: Context, latLng: LatLng, address: String, iconRes: Int) = PlaceMarker(latLng, address, iconRes)

    @Composable
    fun DropMarker(context: Context, latLng: LatLng, address: String, iconRes: Int) = PlaceMarker(latLng, address, iconRes)

    @Composable
    private fun PlaceMarker(latLng: LatLng, title: String, iconRes: Int, rotation: Float = 0f) {
        // A state of its own each time: the markers come and go with the ride, and the map draws them where they are now.
        Marker(state = MarkerState(latLng), title = title, icon = BitmapDescriptorFactory.fromResource(iconRes), rotation = rotation)
    }

    /** A place marker with its label, drawn [alpha] opaque. */
    @Composable
    fun locationMarker(context: Context, position: LatLng, label: String, alpha: Float, iconRes: Int) =
        Marker(state = MarkerState(position), title = label, icon = BitmapDescriptorFactory.fromResource(iconRes), alpha = alpha)

    /** A place marker with the drawable resource as its icon. */
    @Composable
    fun markerWithIcon(context: Context, position: LatLng, label: String, iconRes: Int) = PlaceMarker(position, label, iconRes)

    /** A place marker whose icon is drawn from the drawable (bitmapDescriptorFromDrawable). */
    @Composable
    fun markerFromDrawable(context: Context, position: LatLng, label: String, iconRes: Int) =
        Marker(state = MarkerState(position), title = label, icon = bitmapDescriptorFromDrawable(context, iconRes))

    /** A marker drawn by a composable (a stop's number). */
    @Composable
    fun ComposableMarker(state: MarkerState, content: @Composable () -> Unit) {
        MarkerComposable(state = state, content = content)
    }

    @Composable
    fun CarMarker(context: Context, latLng: LatLng, title: String, rotation: Float, iconRes: Int) = PlaceMarker(latLng, title, iconRes, rotation)

    /**
     * The car of the ride in progress: at the position the driver's feed last gave
     * (driverLocationObserver), else where the ride says the driver is. The feed's readings are
     * taken against this map's camera.
     */
    @Composable
    fun LiveRideCarMarker(context: Context, title: String, rotation: Float, iconRes: Int, viewModel: SetDestinationViewModel,
                          state: BookRideViewState, cameraState: SearchState, content: Any?) {
        val observer = viewModel.driverLocationObserver
        LaunchedEffect(cameraState) { observer.cameraPositionState = cameraState }
        val ride = state.lastRide ?: return
        val position = observer.driverPosition.value ?: LatLng(ride.current_location_latitude, ride.current_location_longitude)
        PlaceMarker(position, title, iconRes, rotation)
    }
}
