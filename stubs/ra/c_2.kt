// Stand-in for Compose runtime's mutableStateOf under an obfuscated name.
package ra

import androidx.compose.runtime.mutableStateOf

object c_2 { @JvmStatic fun <T> A(value: T) = mutableStateOf(value) }
