package app.pickaddress

import android.content.Context
import app.destination.SetDestinationViewModel
import app.helpers.Prediction
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import map.MapMarker

/**
 * Receives the details of the tapped prediction: the prediction gets the place's position, the
 * focused field (pickup or where-to) gets the place as its text and marker, then onSelected runs
 * with the completed prediction.
 */
class PlaceDetailsCallback(
    private val viewModel: SetDestinationViewModel,
    private val context: Context,
    private val prediction: Prediction,
    private val onSelected: (Prediction) -> Unit,
    private val kind: Int
) : PlaceableItem {

    override fun onFetchPlace(place: Place) {
        val latLng = place.latLng ?: return
        prediction.lat = latLng.latitude
        prediction.lng = latLng.longitude
        val text = prediction.description ?: place.address
        val marker = MapMarker(latLng = LatLng(latLng.latitude, latLng.longitude), address = text)
        viewModel.state.apply {
            value = if (value.isPickupLocationTfFocused) value.copy(selectedPickupAddress = marker, pickUpLocationText = text)
            else value.copy(selectedDropAddress = marker, dropLocationText = text)
        }
        onSelected(prediction)
    }
}
