/*
 * Extends FeedCommonResponse with a list of Region entries plus currency, distance unit and rate
 * card text, all nullable; only data is var, so callers can replace the list.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mimevo.feed.models.FeedCommonResponse

class FareDetailsResponse : FeedCommonResponse() {
    @SerializedName("data")
    @Expose
    var data: List<Region>? = null
    @SerializedName("currency")
    @Expose
    val currency: String? = null
    @SerializedName("distance_unit")
    @Expose
    val distanceUnit: String? = null
    @SerializedName("rate_card_info")
    @Expose
    val rateCardInfo: String? = null
}
