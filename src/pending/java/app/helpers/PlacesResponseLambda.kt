/*
 * Adapts a Places autocomplete response into Prediction items, appends them to a list held in a
 * shared ObjectRef and hands that list to the callback. Entries are added to whatever the list
 * already holds.
 */
package app.helpers

import android.util.Log
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.jvm.internal.Ref

class PlacesResponseLambda(
    private val predictions: Ref.ObjectRef<Any?>,
    private val callback: AddressListCallback
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        // The response must be a FindAutocompletePredictionsResponse, or the cast throws.
        val typedResponse = response as FindAutocompletePredictionsResponse
        typedResponse.getAutocompletePredictions().forEach { prediction ->
            val placePrediction = Prediction().apply {
                description = prediction.getPrimaryText(null).toString()
                placeId = prediction.getPlaceId()
            }
            (predictions.element as ArrayList<Prediction>).add(placePrediction)
            Log.i("PlacesPrediction", prediction.getPlaceId())
            Log.i("PlacesPrediction", prediction.getPrimaryText(null).toString())
        }
        // The callback runs once per response, even when there are no predictions, and then
        // receives the list unchanged.
        callback.a(predictions.element as List<Prediction>)
    }
}
