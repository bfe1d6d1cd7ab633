// Stand-in for Firebase Crashlytics (obfuscated name): a() is getInstance, b records an exception,
// c sets the user id; it logs what it is given.
package pf

import android.util.Log

class d_2 private constructor() {
    fun b(e: Throwable) {
        Log.e("Crashlytics", "recorded", e)
    }

    fun c(userId: String) {
        Log.i("Crashlytics", "user $userId")
    }

    companion object {
        private val instance = d_2()
        @JvmStatic
        fun a() = instance
    }
}
