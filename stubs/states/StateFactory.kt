// Stand-in for Compose runtime's mutableStateOf under invented names.
package states

import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic fun <T> create(value: T) = mutableStateOf(value)
    @JvmStatic fun <T> stateOf(value: T) = mutableStateOf(value)
}
