// Stands in for retrofit2.Call under the name the code uses in package pm.
package pm

typealias Call<T> = retrofit2.Call<T>
