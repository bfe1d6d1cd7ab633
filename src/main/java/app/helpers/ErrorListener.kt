package app.helpers

/** Told when a place lookup fails. */
fun interface ErrorListener {
    fun onError(e: Exception)
}
