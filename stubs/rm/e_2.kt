// Stands in for retrofit2.http.FormUrlEncoded under the name the code uses.
package rm

typealias e_2 = retrofit2.http.FormUrlEncoded
