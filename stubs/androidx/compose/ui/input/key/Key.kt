// Stand-in for androidx.compose.ui.input.key (Key, KeyEvent): a key is its Android key code, and an event wraps the Android KeyEvent.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val nativeKeyCode: Int)

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
