package app.home3

/** No-op callback. */
val NoOpAction: () -> Unit = {}
