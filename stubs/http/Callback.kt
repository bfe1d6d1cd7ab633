// Stands in for retrofit2.Callback in an untyped form under the name the code uses in package http.
package http

interface Callback {
    fun onResponse(call: ApiCall, response: ApiResponse)
    fun onFailure(call: ApiCall, t: Throwable)
}
