// Stands in for retrofit2.Response in an untyped form under the name the code uses in package remote: raw and body as properties.
package remote

class ApiResponse(response: retrofit2.Response<*>) {
    val raw: okhttp3.Response = response.raw()
    val body: Any? = response.body()
}
