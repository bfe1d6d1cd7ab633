// Stand-in for Compose runtime's mutableStateOf under an invented name.
package app.state

import androidx.compose.runtime.mutableStateOf

object States { @JvmStatic fun <T> stateOf(value: T) = mutableStateOf(value) }
