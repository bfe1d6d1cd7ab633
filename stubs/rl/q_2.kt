// Stands in for kotlinx.coroutines.Dispatchers.Main under its obfuscated name.
package rl

import kotlinx.coroutines.Dispatchers

object q_2 {
    @JvmField
    val a = Dispatchers.Main
}
