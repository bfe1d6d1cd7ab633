/*
 * Lazily builds a single IpApiService on first access to api, using Retrofit's default HTTP client
 * rather than the timeouts set in RetrofitClient.
 */
package com.example.myapplication.zNetwork

import converter.JsonConverterFactory
import retrofit2.Retrofit

object RetrofitInstance {
    private const val BASE_URL = "http://ip-api.com/"

    val api: IpApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BaseUrls.of(BASE_URL))
            .addCallAdapterFactory(pm.h_2.Adapter)
            .addConverterFactory(JsonConverterFactory.create())
            .build()
            .create(IpApiService::class.java)
    }
}
