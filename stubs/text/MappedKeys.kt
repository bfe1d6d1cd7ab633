// Stand-in for Compose foundation's text MappedKeys: the keys the text key mapping looks at, by their Android key codes.
package text

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/**
 * Each key is built from its Android key code through Compose's Key(nativeKeyCode) function, as in
 * Compose foundation, but this object is public, while Compose foundation's MappedKeys is internal
 * to that library.
 */
object MappedKeys {
    val A = Key(KeyEvent.KEYCODE_A)
    val C = Key(KeyEvent.KEYCODE_C)
    val H = Key(KeyEvent.KEYCODE_H)
    val V = Key(KeyEvent.KEYCODE_V)
    val Y = Key(KeyEvent.KEYCODE_Y)
    val X = Key(KeyEvent.KEYCODE_X)
    val Z = Key(KeyEvent.KEYCODE_Z)
    val Backslash = Key(KeyEvent.KEYCODE_BACKSLASH)
    val DirectionLeft = Key(KeyEvent.KEYCODE_DPAD_LEFT)
    val DirectionRight = Key(KeyEvent.KEYCODE_DPAD_RIGHT)
    val DirectionUp = Key(KeyEvent.KEYCODE_DPAD_UP)
    val DirectionDown = Key(KeyEvent.KEYCODE_DPAD_DOWN)
    val PageUp = Key(KeyEvent.KEYCODE_PAGE_UP)
    val PageDown = Key(KeyEvent.KEYCODE_PAGE_DOWN)
    val MoveHome = Key(KeyEvent.KEYCODE_MOVE_HOME)
    val MoveEnd = Key(KeyEvent.KEYCODE_MOVE_END)
    val Insert = Key(KeyEvent.KEYCODE_INSERT)
    val Enter = Key(KeyEvent.KEYCODE_ENTER)
    val Backspace = Key(KeyEvent.KEYCODE_DEL)
    val Delete = Key(KeyEvent.KEYCODE_FORWARD_DEL)
    val Paste = Key(KeyEvent.KEYCODE_PASTE)
    val Cut = Key(KeyEvent.KEYCODE_CUT)
    val Copy = Key(KeyEvent.KEYCODE_COPY)
    val Tab = Key(KeyEvent.KEYCODE_TAB)
}
