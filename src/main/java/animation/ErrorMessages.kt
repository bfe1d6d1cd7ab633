package animation

/** The message shown for an error: the given start, then the error's own message. */
object ErrorMessages {
    @JvmStatic
    fun buildMessage(e: Exception, message: StringBuilder): String = message.append(e.message).toString()

    @JvmStatic
    fun buildThrowableMessage(t: Throwable, message: StringBuilder): String = message.append(t.message).toString()

    // The same, under the names app.home3 and the address code use.
    fun build(e: Exception, message: StringBuilder): String = buildMessage(e, message)

    fun describe(t: Throwable, message: StringBuilder): String = buildThrowableMessage(t, message)

    @JvmStatic
    fun getErrorMessage(e: Exception, prefix: StringBuilder): String = buildMessage(e, prefix)

    @JvmStatic
    fun getThrowableMessage(t: Throwable, prefix: StringBuilder): String = buildThrowableMessage(t, prefix)

    // The same, under the name the booking coroutines use.
    @JvmStatic
    fun buildFailureMessage(t: Throwable, prefix: StringBuilder) = buildThrowableMessage(t, prefix)
    fun appendMessage(t: Throwable, prefix: StringBuilder) = buildThrowableMessage(t, prefix)
}
