// Stands in for retrofit2.Call in its property-style form (retrofit.Call) under the name the code uses in package pm.
package pm

typealias ApiCall<T> = retrofit.Call<T>
