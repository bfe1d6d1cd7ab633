// Compose's FocusState under an obfuscated name: the Compose stand-in's own interface.
package h1

typealias p_2 = androidx.compose.ui.focus.FocusState
