// Compose UI's KeyEvent under the name the copied key-mapping code uses.
package inputkey

typealias KeyEvent = androidx.compose.ui.input.key.KeyEvent
