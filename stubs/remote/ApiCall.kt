// Stands in for retrofit2.Call in an untyped form under the name the code uses in package remote.
package remote

class ApiCall(val call: retrofit2.Call<*>)
