/*
 * Adds the integer gps_lock_status to FeedCommonResponse, which reads 0 when the key is absent.
 */
package product.clicklabs.jugnoo.rentals.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mimevo.feed.models.FeedCommonResponse

class GetLockStatusResponse : FeedCommonResponse(){
    @SerializedName("gps_lock_status")
    @Expose
    val gpsLockStatus: Int = 0
}
