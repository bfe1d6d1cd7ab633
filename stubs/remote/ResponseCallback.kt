// Stands in for the Directions call's retrofit2.Callback under the name the code uses in package remote; as a pm.k_2 it hands on to onResponse/onFailure.
package remote

import com.example.myapplication.zNetwork.googleModels.DirectionsResponse
import pm.h_2
import pm.k_2
import pm.t0_2

interface ResponseCallback : k_2<DirectionsResponse?> {
    fun onResponse(call: ApiCall, response: ApiResponse)
    fun onFailure(call: ApiCall, t: Throwable)

    override fun a(call: h_2<DirectionsResponse?>, response: t0_2<DirectionsResponse?>) = onResponse(ApiCall(call), ApiResponse(response.response))
    override fun g(call: h_2<DirectionsResponse?>, t: Throwable) = onFailure(ApiCall(call), t)
}
