/*
 * Keeps one chat client and its ChatApiService in two public fields, built lazily and rebuilt when
 * another base URL is asked for. getOrCreateApiService delegates building to createService, and
 * switchBaseUrl rebuilds starting from the existing instance.
 */
package com.example.myapplication.zNetwork

import okhttp3.logging.HttpLoggingInterceptor

import pm.v0_2
import pm.w0_2

import wl.d0_2
import wl.e0_2

object ChatApiRetrofitClient {

    var apiService: ChatApiService? = null
    var retrofit: w0_2? = null

    /**
     * The first call finds apiService null and creates it. Later calls rebuild only when baseUrl
     * differs from the string read into currentBaseUrl.
     */
    fun getOrCreateApiService(baseUrl:String=BaseUrls.of("https://chat.ridehailing.example/")): ChatApiService {
        if (apiService != null) {
            val currentBaseUrl = retrofit?.c.toString()
            if (baseUrl != currentBaseUrl) {
                createService(baseUrl)
            }
        } else {
            createService(baseUrl)
        }
        return apiService!!

    }

    private fun createService(baseUrl: String): ChatApiService {
        val currentBaseUrl = retrofit?.c?.i
        // Rebuild only when there is no client yet or the base URL changed
        if(retrofit == null || baseUrl !=currentBaseUrl){
            val logging = HttpLoggingInterceptor().apply {
                // Level.NONE makes the added interceptor log nothing.
                level = HttpLoggingInterceptor.Level.NONE
            }

            val httpClient = d0_2().apply {
                c.add(logging)
            }

             retrofit =  v0_2().apply {
                 b(baseUrl)
                 b = e0_2(httpClient)
                 a(qm.a_2.c())
             }.c()

            apiService = retrofit!!.b(ChatApiService::class.java)
        }
        // getOrCreateApiService ignores this return value and returns the apiService field.
        return retrofit!!.b(ChatApiService::class.java)
    }

    fun switchBaseUrl(newBaseUrl: String) {

        // With no retrofit yet, this does nothing, so getOrCreateApiService must run first.
        if(retrofit!=null){

            retrofit = v0_2(retrofit!!).apply {
                b(newBaseUrl)
            }.c()

            apiService = retrofit!!.b(ChatApiService::class.java)
        }


    }
}
