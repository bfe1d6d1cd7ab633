/*
 * Adds a nullable ReferralTxnData payload, read from "data", to FeedCommonResponse's fields.
 */
package product.clicklabs.jugnoo.promotion.models

import com.google.gson.annotations.SerializedName
import com.mimevo.feed.models.FeedCommonResponse

class ReferralTxnResponse : FeedCommonResponse() {
    @SerializedName("data")
    val data: ReferralTxnData? = null
}
