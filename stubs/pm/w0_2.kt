// Stands in for retrofit2.Retrofit under its obfuscated name: b() is create(), c its base URL (c.i the URL string).
package pm

class w0_2(val retrofit: retrofit2.Retrofit) {
    @JvmField val c = Url(retrofit.baseUrl().toString())

    fun <T> b(service: Class<T>): T = retrofit.create(service)

    class Url(@JvmField val i: String) {
        override fun toString() = i
    }
}
