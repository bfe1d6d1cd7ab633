// Stand-in for the Places SDK's models (Place, AutocompletePrediction, AutocompleteSessionToken).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id
    companion object { @JvmStatic fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString()) }
}

class Place(val id: String?, val name: String?, val address: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
    override fun toString() = "Place{id=$id, name=$name, address=$address, latLng=$latLng}"
}

class AutocompletePrediction(val placeId: String, private val primary: String, private val full: String) {
    /**
     * The style is ignored and the text comes back plain, where the SDK applies the style to the
     * parts matching the query.
     */
    fun getFullText(style: CharacterStyle?) = SpannableString(full)
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primary)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(full.removePrefix(primary).removePrefix(", "))
}
