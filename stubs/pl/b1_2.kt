// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated names: b1_2 is the flow (k sets its value), n0.b makes one.
package pl

import kotlinx.coroutines.flow.MutableStateFlow

interface b1_2<T> : MutableStateFlow<T> {
    fun k(value: T) { this.value = value }
}

object n0 {
    @JvmStatic
    fun <T> b(value: T): b1_2<T> = object : b1_2<T>, MutableStateFlow<T> by MutableStateFlow(value) {}
}
