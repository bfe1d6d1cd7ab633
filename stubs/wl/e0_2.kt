// Stands in for okhttp3.OkHttpClient under its obfuscated name, built from a d0_2.
package wl

import okhttp3.Call
import okhttp3.OkHttpClient

class e0_2(builder: d0_2) : Call.Factory by build(builder)

private fun build(builder: d0_2): OkHttpClient =
    OkHttpClient.Builder().apply { builder.c.forEach { addInterceptor(it) } }.build()
