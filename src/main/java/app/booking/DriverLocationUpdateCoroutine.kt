package app.booking

import com.example.myapplication.zNetwork.models.DriverSocketData
import com.google.android.gms.maps.model.LatLng

suspend fun driverLocationUpdateCoroutine(viewModel: SetDestinationViewModel, data: DriverSocketData) {
            val observer = viewModel.driverLocationObserver
            val driverLatLng = LatLng(
                data.latitude.toString().toDouble(),
                data.longitude.toString().toDouble()
            )
            observer.driverPosition.value = driverLatLng
            // Marker rotation is relative to the current map bearing
            val targetBearing = data.bearing.toFloat() - observer.cameraPositionState.position.bearing
            observer.markerRotation.floatValue = targetBearing
            // For example, a heading of 90 minus a bearing of 300 gives -210, stored as -210. Kotlin's
            // remainder keeps the sign, so a negative difference stays negative.
            observer.markerRotation.floatValue = observer.markerRotation.floatValue % 360
            observer.onLocationUpdate(data)
        }
