// Stand-in for the Facebook SDK's CrashShieldHandler: remembers the objects that threw and logs the throwable.
package crashshield

import android.util.Log

object CrashShieldHandler {
    val crashingObjects: MutableSet<Any> = java.util.Collections.synchronizedSet(HashSet())

    fun handleThrowable(o: Any, e: Throwable) {
        crashingObjects.add(o)
        Log.w("CrashShield", "$o", e)
    }
}
