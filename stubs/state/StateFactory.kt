// Stand-in for Compose runtime's mutableStateOf and MutableState under invented names.
package state

import androidx.compose.runtime.mutableStateOf

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/**
 * Unlike Compose's mutableStateOf, these take no policy argument, so structural equality always
 * applies.
 */
object StateFactory {
    @JvmStatic fun <T> mutable(value: T) = mutableStateOf(value)
    @JvmStatic fun <T> mutableOf(value: T) = mutableStateOf(value)
    @JvmStatic fun <T> mutableState(value: T) = mutableStateOf(value)
}

object StateUtils { @JvmStatic fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value) }
