/*
 * Wraps route requests into the JSON array named "requests".
 */
package product.clicklabs.jugnoo.retrofit.apis

import com.google.gson.annotations.SerializedName

data class QmicDirection(@SerializedName("requests") val arr: List<QmicDirectionObj>)
