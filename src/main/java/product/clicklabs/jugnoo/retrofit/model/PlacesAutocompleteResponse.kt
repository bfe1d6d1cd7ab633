/*
 * Gson fills predictions from either a "predictions" or a "data" key, and any missing field stays
 * null, as does the status string.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteResponse(@Expose @SerializedName(value = "predictions", alternate = ["data"]) val predictions: List<Prediction>? = null,
                                      @Expose @SerializedName("status") val status: String? = null)
