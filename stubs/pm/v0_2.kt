// Stands in for retrofit2.Retrofit.Builder under its obfuscated name: b(url) baseUrl, field b the client, a() addConverterFactory, c() build.
package pm

import retrofit2.Converter
import retrofit2.Retrofit

class v0_2() {
    private var builder = Retrofit.Builder().addCallAdapterFactory(h_2.Adapter)
    @JvmField var b: okhttp3.Call.Factory? = null

    constructor(retrofit: w0_2) : this() {
        builder = retrofit.retrofit.newBuilder()
    }

    fun b(baseUrl: String) = apply { builder.baseUrl(baseUrl) }
    fun a(factory: Converter.Factory) = apply { builder.addConverterFactory(factory) }
    fun c() = w0_2(builder.apply { b?.let { callFactory(it) } }.build())
}
