// Stands in for retrofit2.http.Body under the name the code uses.
package rm

typealias Body = retrofit2.http.Body
