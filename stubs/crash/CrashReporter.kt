// Stands in for Firebase Crashlytics under an invented name: getInstance(), report(e) records an exception (hands on to pf.d_2).
package crash

class CrashReporter private constructor() {
    fun report(e: Throwable) = pf.d_2.a().b(e)
    fun record(e: Throwable) = report(e)

    companion object {
        private val instance = CrashReporter()
        @JvmStatic fun getInstance() = instance
    }
}
