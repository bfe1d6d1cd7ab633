/*
 * Provides one shared ErrorListener instance that discards every error passed to it.
 */
package app.destination

import app.helpers.ErrorListener

object NoOpErrorCallback : ErrorListener {
    // Errors are ignored
    override fun onError(e: Exception) { }
}
