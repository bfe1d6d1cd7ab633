package animation

/** The message shown for an error: the given start, then the error's own message. */
object ErrorMessages {
    fun buildMessage(e: Exception, message: StringBuilder): String = message.append(e.message).toString()

    fun buildThrowableMessage(t: Throwable, message: StringBuilder): String = message.append(t.message).toString()

    // The same, under the names app.home3 uses.
    fun build(e: Exception, message: StringBuilder): String = buildMessage(e, message)

    fun describe(t: Throwable, message: StringBuilder): String = buildThrowableMessage(t, message)
}
