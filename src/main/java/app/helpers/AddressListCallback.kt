package app.helpers

/**
 * Receives the predictions a place search found (an empty list when it failed). PlacesHelper
 * calls it as onFetchPlace; implementations receive it as onResult.
 */
fun interface AddressListCallback {
    fun onResult(predictions: MutableList<Prediction?>)

    fun onFetchPlace(predictions: List<Prediction>) = onResult(predictions.toMutableList())
}
