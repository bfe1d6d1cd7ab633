package app.helpers2

/**
 * True when neither this text nor value is blank.
 */
fun String.checkNotEmpty(value: String): Boolean = isNotBlank() && value.isNotBlank()
