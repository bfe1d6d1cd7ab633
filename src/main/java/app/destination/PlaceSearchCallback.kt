/*
 * Merges place predictions for a query with the view model's recent addresses whose text contains
 * it, then publishes the result. The predictions list passed in is extended in place and becomes
 * the state's locationPredictions.
 */
package app.destination

import app.helpers.AddressListCallback
import app.helpers.Prediction

class PlaceSearchCallback(
    private val viewModel: SetDestinationViewModel,
    private val query: String
) : AddressListCallback {
    override fun onResult(predictions: MutableList<Prediction?>) {
        viewModel.state.apply {
            // Recent addresses that match the query are added to the place predictions
            if (value.recentLists != null) {
                for (addressLocal in value.recentLists!!) {
                    // The match is case-sensitive, so "main" does not match "Main St".
                    if (addressLocal.addr.contains(query)) {
                        val prediction = Prediction()
                        prediction.placeId = addressLocal.google_place_id
                        prediction.description = addressLocal.addr
                        prediction.lat=addressLocal.lat
                        prediction.lng=addressLocal.lng
                        predictions.add(prediction)
                    }
                }
            }
            // Emptying recentLists means a later result, for any query, adds no recent matches.
            value = value.copy(
                recentLists = mutableListOf(),
                locationPredictions = predictions
            )
        }
    }
}
