// Stands in for retrofit2.Response in an untyped form under the name the code uses in package http: body as a property.
package http

class ApiResponse(response: retrofit2.Response<*>) {
    val body: Any? = response.body()
}
