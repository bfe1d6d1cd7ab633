// Stands in for okhttp3.logging.HttpLoggingInterceptor under its obfuscated name: c is its level.
package jm

import okhttp3.Interceptor
import okhttp3.Response

class c_2 : Interceptor {
    @JvmField var c: a_2 = a_2.NONE
    private val real = okhttp3.logging.HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response = real.apply { level = c }.intercept(chain)
}
