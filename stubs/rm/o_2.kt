// Stands in for retrofit2.http.POST under the name the code uses.
package rm

typealias o_2 = retrofit2.http.POST
