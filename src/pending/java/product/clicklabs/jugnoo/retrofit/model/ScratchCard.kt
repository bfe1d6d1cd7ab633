/*
 * Adds a cashback success message and an integer zilch value, 0 when absent, to
 * FeedCommonResponse.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.SerializedName
import com.mimevo.feed.models.FeedCommonResponse

class ScratchCard : FeedCommonResponse(){

    @SerializedName("cashback_success_message")
    val cashbackSuccessMessage: String? = null

    @SerializedName("zilch")
    val zilch: Int = 0
}
