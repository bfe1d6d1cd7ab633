// Stand-in for Compose foundation's text KeyMapping: maps a key event to a text command, given as its number (0 for none).
package text

import android.view.KeyEvent

interface KeyMapping {
    fun map(keyEvent: KeyEvent): Int
}
