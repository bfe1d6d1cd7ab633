// Stands in for retrofit2.Callback under the name the code uses in package pm.
package pm

typealias Callback<T> = retrofit2.Callback<T>
