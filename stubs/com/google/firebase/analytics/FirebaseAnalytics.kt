// Stand-in for Firebase Analytics: logs each event it is given.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }
        @JvmStatic
        fun getInstance(context: Context) = shared
    }
}
