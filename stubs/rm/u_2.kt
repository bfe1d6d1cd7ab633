// Stands in for retrofit2.http.QueryMap under the name the code uses.
package rm

typealias u_2 = retrofit2.http.QueryMap
