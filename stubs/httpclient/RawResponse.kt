// Stands in for okhttp3.Response under the name the code uses.
package httpclient

typealias RawResponse = okhttp3.Response
