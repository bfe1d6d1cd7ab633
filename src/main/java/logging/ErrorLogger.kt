package logging

import android.util.Log

object ErrorLogger {
    // Logs the message, completed with the exception's own, under the tag.
    fun logError(e: Exception, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e.message).toString(), e)
    }

    // The same, under the name app.history and the inbox's fetch use.
    fun log(e: Exception, message: StringBuilder, tag: String) = logError(e, message, tag)

    fun logError(e: Exception, message: String, tag: String) = logError(e, StringBuilder(message), tag)
}
