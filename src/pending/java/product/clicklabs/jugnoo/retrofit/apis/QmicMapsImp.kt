/*
 * Declares synchronous Retrofit calls for POI search and geocoding through query maps, plus a
 * best-route lookup that sends a QmicDirection as a PUT JSON body.
 */
package product.clicklabs.jugnoo.retrofit.apis

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.QueryMap

interface QmicMapsImp {

    @GET("/searchPoi")
    fun searchPoi(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
    @PUT("/getBestRoutesWithEta")
    fun fetchBestRoutes(@Body direction: QmicDirection) : retrofit.client.Response
    @GET("/getGeocode")
    fun geocode(@QueryMap params: MutableMap<String, String>): retrofit.client.Response

}
