/*
 * Wraps the Google Places client for address lookup. findPredictions creates the shared client on
 * first use, asks for autocomplete predictions limited to two countries, and hands them to an
 * AddressListCallback as Prediction objects holding only the text and the place ID.
 * fetchPlaceDetails takes one of those place IDs and gives the full Place (ID, name, coordinates
 * and address) to a PlaceableItem, or gives the exception to an ErrorListener. Both read the one
 * placesClient field, so findPredictions must have run before fetchPlaceDetails is called.
 */
package app.helpers

import android.util.Log
import app.pickaddress.PlaceableItem
import com.example.myapplication.RydeApplication
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

object PlacesHelper {
    /**
     * Null until the first findPredictions call creates it, then kept for the life of the process.
     */
    private var placesClient: PlacesClient? = null

    // Method to fetch place details using place ID
    fun fetchPlaceDetails(placeId: String, listener: PlaceableItem, listener2: ErrorListener) {
        // Define the fields to be returned in the Place object
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        )

        // Create an autocomplete session token
        val sessionToken = AutocompleteSessionToken.newInstance()

        // Create a request to fetch place details
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        // Fetch the place details
        placesClient!!.fetchPlace(request)
            .addOnSuccessListener { result ->
                listener.onFetchPlace(result.place)
            }
            .addOnFailureListener { exception: Exception ->
                listener2.onError(exception)

            }
    }

    fun findPredictions(query: String, listener: AddressListCallback) {
        if (placesClient == null) {

            val context = RydeApplication.getInstance().applicationContext
            try {
                Places.initialize(context, "YOUR_PLACES_API_KEY")
                placesClient = Places.createClient(context)

            } catch (ex: Exception) {
                Log.e("PlacesPrediction", "initializePlacesClient " + ex.localizedMessage)
            }
        }


        // Create a new AutocompleteSessionToken
        val token = AutocompleteSessionToken.newInstance()

        //Restricting countries
        val countryCodes = mutableListOf<String>()
        countryCodes.add("QA")
        countryCodes.add("OM")

        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries(countryCodes)
            .setSessionToken(token)
            .setQuery(query)
            .build()

        // Filled only in the success branch, so the failure branch below passes it on empty.
        var places = arrayListOf<Prediction>()

        placesClient!!.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                for (autocompletePrediction in response.autocompletePredictions) {

                    // Passing null to getFullText applies no styling, so the description is plain
                    // text; lat and lng are left unset.
                    val prediction =
                        Prediction(
                            description = autocompletePrediction.getFullText(null).toString(),
                            placeId = autocompletePrediction.placeId
                        )

                    places.add(prediction)

                }

                // Called once, after the loop, with every prediction from the response.
                listener.onFetchPlace(places)


            }
            .addOnFailureListener {
                listener.onFetchPlace(places)

            }
    }


}
