// Stand-in for Compose runtime's Composer under an invented name.
package composeruntime

typealias ComposeContext = androidx.compose.runtime.Composer
