// Stands in for retrofit2.http.Query under the name the code uses.
package rm

typealias t_2 = retrofit2.http.Query
