// Stands in for retrofit2.Response as the code names it in the Retrofit-1 package: rawResponse and body as properties.
package retrofit

class Response<T>(response: retrofit2.Response<*>) {
    val rawResponse: okhttp3.Response = response.raw()
    val body: T? = response.body() as T?
}
