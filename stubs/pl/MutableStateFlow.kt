// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the name the code imports (pl).
package pl

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
