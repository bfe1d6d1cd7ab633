/*
 * Each call builds a new Handler that posts to the main thread's looper.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
