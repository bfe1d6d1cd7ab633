package logging

import android.util.Log

object ErrorLogger {
    // Logs the message, completed with the exception's own, under the tag.
    fun logError(e: Exception, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e.message).toString(), e)
    }

    fun logError(e: Exception, message: String, tag: String) = logError(e, StringBuilder(message), tag)
}
