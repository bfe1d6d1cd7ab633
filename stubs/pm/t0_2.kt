// Stands in for retrofit2.Response under its obfuscated name: a is the raw OkHttp response, b the body.
package pm

class t0_2<T>(@JvmField val response: retrofit2.Response<T>) {
    @JvmField val a = Raw(response.raw())
    @JvmField val b: T? = response.body()

    /** okhttp3.Response under its obfuscated member names: g() is isSuccessful, E is code. */
    class Raw(raw: okhttp3.Response) {
        private val ok = raw.isSuccessful
        @JvmField val E = raw.code
        fun g() = ok
    }
}
