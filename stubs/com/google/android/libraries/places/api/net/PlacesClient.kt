// Stand-in for the Places SDK's client and requests: predictions and details answered from the backend stand-in's place data (seed.json "places"), by the query.
package com.google.android.libraries.places.api.net

import backend.BackendServer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.gson.JsonObject

class FindAutocompletePredictionsRequest private constructor(val query: String, val countries: List<String>, val sessionToken: AutocompleteSessionToken?) {
    class Builder {
        private var query = ""
        private var countries: List<String> = emptyList()
        private var token: AutocompleteSessionToken? = null
        fun setQuery(query: String?) = apply { this.query = query.orEmpty() }
        fun setCountries(countries: List<String>) = apply { this.countries = countries }
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { this.token = token }
        fun build() = FindAutocompletePredictionsRequest(query, countries, token)
    }
    companion object { @JvmStatic fun builder() = Builder() }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object { @JvmStatic fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields) }
}

class FetchPlaceResponse(val place: Place)

class PlacesClient internal constructor() {
    private fun places() = BackendServer.seed.getAsJsonArray("places")?.map { it.asJsonObject }.orEmpty()
    private fun JsonObject.str(key: String) = get(key)?.asString.orEmpty()

    /** Places in the request's countries whose name or address contains every word of the query (ignoring case). */
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val words = request.query.lowercase().split(' ', ',').filter { it.isNotBlank() }
        // The session token is never read, and a blank query matches nothing.
        val found = places().filter { p ->
            (request.countries.isEmpty() || p.str("country") in request.countries) && words.isNotEmpty() &&
                words.all { w -> p.str("name").lowercase().contains(w) || p.str("address").lowercase().contains(w) }
        }.map { AutocompletePrediction(it.str("place_id"), it.str("name"), it.str("address")) }
        // The task comes back already complete, so its listeners run at once on the caller's
        // thread, unlike the SDK's network call.
        return TaskCompletionSource<FindAutocompletePredictionsResponse>().apply { setResult(FindAutocompletePredictionsResponse(found)) }.task
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val source = TaskCompletionSource<FetchPlaceResponse>()
        val p = places().firstOrNull { it.str("place_id") == request.placeId }
        // placeFields is ignored: every Place gets all four fields, where the SDK fills only those
        // requested.
        if (p == null) source.setException(Exception("NOT_FOUND: no place ${request.placeId}"))
        else source.setResult(FetchPlaceResponse(Place(p.str("place_id"), p.str("name"), p.str("address"),
            LatLng(p.get("lat").asDouble, p.get("lng").asDouble))))
        return source.task
    }
}
