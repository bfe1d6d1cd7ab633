// Stands in for retrofit2.Response under the name the code uses in package pm.
package pm

typealias Response<T> = retrofit2.Response<T>
