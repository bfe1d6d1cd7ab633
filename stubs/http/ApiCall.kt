// Stands in for retrofit2.Call in an untyped form under the name the code uses in package http.
package http

class ApiCall(val call: retrofit2.Call<*>)
