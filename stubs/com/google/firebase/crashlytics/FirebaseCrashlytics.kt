// Stands in for Firebase Crashlytics (com.google.firebase.crashlytics): recordException logs what it is given (hands on to pf.d_2).
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun recordException(e: Throwable) = pf.d_2.a().b(e)

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance() = instance
    }
}
