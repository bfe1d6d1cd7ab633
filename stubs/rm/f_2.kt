// Stands in for retrofit2.http.GET under its obfuscated name.
package rm

typealias f_2 = retrofit2.http.GET
