/*
 * Holds one suggestion: its text from "description" or "address", a place id and optional
 * coordinates, each defaulting to null when the key is missing.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Prediction(@Expose @SerializedName(value = "description", alternate = ["address"]) val description: String? = null,
                      @Expose @SerializedName("place_id") val placeId: String? = null,
                      @Expose @SerializedName("lat") val lat: Double? = null,
                      @Expose @SerializedName("lng") val lng:Double? = null)
