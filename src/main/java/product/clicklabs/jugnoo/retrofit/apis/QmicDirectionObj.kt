/*
 * One element of QmicDirection's requests list: start and end coordinates, written by Gson under
 * the startLocationLat/Lng and endLocationLat/Lng keys.
 */
package product.clicklabs.jugnoo.retrofit.apis

import com.google.gson.annotations.SerializedName

data class QmicDirectionObj(@SerializedName("startLocationLat") val startLat: Double,
                            @SerializedName("startLocationLng") val startLng: Double,
                            @SerializedName("endLocationLat") val endLat: Double,
                            @SerializedName("endLocationLng") val endLng: Double)
