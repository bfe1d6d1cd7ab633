/*
 * Adds nullable old and new fare amounts and a pool fare id to FeedCommonResponse, and any missing
 * key leaves its field null.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.SerializedName
import com.mimevo.feed.models.FeedCommonResponse

class FareEstimateResponse : FeedCommonResponse() {

    @SerializedName("oldFare")
    val oldFare: Double? = null

    @SerializedName("newFare")
    val newFare: Double? = null

    @SerializedName("pool_fare_id")
    val poolFareId: Int? = null
}
