/*
 * Keeps one shared Retrofit instance and the ApiService built from it in two mutable fields, and
 * rebuilds both when a different base URL is asked for. getOrCreateApiService checks the cached
 * service against the requested URL and, on a mismatch or first use, calls createService.
 * createService builds an OkHttp client with 60-second connect, read and write timeouts and
 * attaches the JSON converter. switchBaseUrl only works after a client exists.
 */
package com.example.myapplication.zNetwork

import converter.JsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object RetrofitClient {
    var retrofit: Retrofit? = null
    var apiService: ApiService? = null
    /**
     * Each entry pairs a status name with its integer flag, and nothing here looks an entry up by
     * flag.
     */
    enum class APIStatus(val flag: Int) {
        INVALID_ACCESS_TOKEN(101),
        INVALID_ERROR(102),
        INVALID_PROMO_CODE(104),
        ON_GOING_RIDE(132),
        RIDE_END(134),
        INVALID_ACCESS_TOKEN_523(523),
        INVALID_ACCESS_TOKEN_502(502),
        OKAY(143),
        OKAY_HISTORY(173),
        NO_HISTORY(175),
        ERROR(144),
        REQUESTING_RIDE(105),
        AUTH_ALREADY_VERIFIED(460),
        AUTH_LOGIN_FAILURE(408),
        AUTH_DUPLICATE_REGISTRATION(400),
        AUTH_REGISTRATION_SUCCESSFUL(401),
        AUTH_REGISTRATION_FAILURE(402),
        AUTH_ALREADY_REGISTERED(403),
        AUTH_NOT_REGISTERED(404),
        AUTH_VERIFICATION_REQUIRED(405),
        AUTH_VERIFICATION_FAILURE(406),
        SUCCESFULL_LOGIN(407),
        PROFILE_INFORMATION(416),
        USER_DEPT(755),
    }

    fun getOrCreateApiService(baseUrl: String = BaseUrls.of("https://api.example/")): ApiService {
        // While retrofit is null, the safe call turns into the string "null", so any real URL
        // differs and a build follows.
        if (apiService == null || baseUrl != retrofit?.baseUrl().toString()) {
            createService(baseUrl)
        }
        // This is non-null here because either the check above found a service or createService
        // just assigned one.
        return apiService!!
    }

    // Builds a new client only when none exists yet or the base URL differs
    private fun createService(baseUrl: String): ApiService {
        // The same check is repeated so that createService also avoids a needless rebuild when it
        // is called on its own.
        if (retrofit == null || baseUrl != retrofit!!.baseUrl().toString()) {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // NONE keeps request and response contents out of the log.
                level = HttpLoggingInterceptor.Level.NONE
            }
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(pm.h_2.Adapter)
                .addConverterFactory(JsonConverterFactory.create())
                .build()

            apiService = retrofit!!.create(ApiService::class.java)
        }
        // This returns a new proxy on every call, separate from the stored apiService.
        return retrofit!!.create(ApiService::class.java)
    }

    fun switchBaseUrl(newBaseUrl: String) {
        if (retrofit != null) {
            // newBuilder keeps the OkHttp client, adapter and converter and swaps only the URL;
            // while retrofit is null the call does nothing.
            retrofit = retrofit!!.newBuilder().baseUrl(newBaseUrl).build()
            apiService = retrofit!!.create(ApiService::class.java)
        }
    }
}
