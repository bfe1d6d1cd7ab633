package animation

/**
 * Builds the text shown for an error: the given prefix followed by the error's own message.
 */
class ErrorMessages {
    companion object {
        @JvmStatic
        fun getErrorMessage(e: Exception, prefix: StringBuilder): String = prefix.append(e.message).toString()

        @JvmStatic
        fun getThrowableMessage(t: Throwable, prefix: StringBuilder): String = prefix.append(t.message).toString()

        // The same, under the names the booking coroutines use.
        @JvmStatic
        fun buildMessage(e: Exception, prefix: StringBuilder) = getErrorMessage(e, prefix)

        @JvmStatic
        fun appendMessage(t: Throwable, prefix: StringBuilder) = getThrowableMessage(t, prefix)
    }
}
