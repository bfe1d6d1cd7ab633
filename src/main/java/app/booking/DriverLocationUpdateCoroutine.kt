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
            val targetBearing = observer.cameraPositionState.position.bearing + data.bearing.toFloat()
            observer.markerRotation.floatValue = targetBearing
            // For example, a bearing of 300 plus a heading of 90 gives 390, stored as 30. Kotlin's
            // remainder keeps the sign, so a negative sum stays negative.
            observer.markerRotation.floatValue = observer.markerRotation.floatValue % 360
            observer.onLocationUpdate(data)
        }
