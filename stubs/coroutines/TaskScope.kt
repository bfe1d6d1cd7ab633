// Stands in for kotlinx.coroutines.CoroutineScope under an invented name.
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
