/*
 * Retrofit callback that AddTipCoroutine2 hands to the tip call. It calls applyFare with the
 * stored value on a successful response, on an error response and on a transport failure, and it
 * never reads the response body.
 */
package app.booking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Applies the fare whatever the outcome of the call.
class LoadCallback(
    val	viewModel: SetDestinationViewModel2,
    val	value: Float,
    tag: String
) :
    Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if(response.raw().isSuccessful && response.body() != null) {
            viewModel.applyFare(value)
        }
        else{
            viewModel.applyFare(value)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        viewModel.applyFare(value)
    }
}
