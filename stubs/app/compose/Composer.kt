// Stand-in for Compose runtime's Composer, empty slot and mutableStateOf under invented names.
package app.compose

import androidx.compose.runtime.mutableStateOf

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

object ComposerCompanion { @JvmField val empty: Any = Composer.Empty }

object RuntimeFunctions { @JvmStatic fun <T> stateOf(value: T) = mutableStateOf(value) }
