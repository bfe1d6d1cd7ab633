// Stand-in for the Places SDK's entry point (Google's Places service is not on these machines): the client answers from the backend stand-in's places.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var initialized = false

    @JvmStatic fun initialize(context: Context, apiKey: String) { initialized = true }
    @JvmStatic fun isInitialized() = initialized
    @JvmStatic fun createClient(context: Context): PlacesClient {
        check(initialized) { "Places must be initialized first" }
        return PlacesClient()
    }
}
