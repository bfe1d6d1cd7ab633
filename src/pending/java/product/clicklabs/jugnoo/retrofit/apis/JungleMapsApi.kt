/*
 * Declares synchronous Retrofit GET calls for search, distance matrix, geocode, directions and
 * reverse search, each taking caller-built query parameters and returning the raw response.
 */
package product.clicklabs.jugnoo.retrofit.apis

import retrofit.http.GET
import retrofit.http.QueryMap

interface JungleMapsApi {
    @GET("/search")
    fun search(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
    @GET("/distancematrix")
    fun distanceMatrix(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
    @GET("/geocode")
    fun geocode(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
    /**
     * directions and searchReverse carry fixed driving_mode and zoom values in their paths, and
     * these are merged with the map's entries.
     */
    @GET("/directions?driving_mode=car")
    fun directions(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
    @GET("/search_reverse?zoom=18")
    fun searchReverse(@QueryMap params: MutableMap<String, String>): retrofit.client.Response
}
