// Stands in for retrofit2.Response in its property-style form (rawResponse, body) under the name the code uses in package pm.
package pm

typealias ApiResponse<T> = retrofit.Response<T>
