// Stands in for okhttp3.MultipartBody under its obfuscated name.
package wl

typealias c0_2 = okhttp3.MultipartBody
