// Stands in for okhttp3.OkHttpClient.Builder under its obfuscated name: c is its interceptor list.
package wl

class d0_2 {
    @JvmField val c = mutableListOf<okhttp3.Interceptor>()
}
