// Stand-in for Compose runtime's Composer, empty slot and states under invented names.
package savedstate

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

object ComposerCompanion { @JvmField val Empty: Any = Composer.Empty }
