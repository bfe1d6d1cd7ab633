/*
 * Reacts to each primary clipboard change by logging the character count of the clip's first item;
 * only the length is logged, never the copied text itself.
 */
package login

import android.content.ClipboardManager
import android.util.Log

class ClipboardPasteListener(
    private val clipboard: ClipboardManager,
) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        if (clipboard.hasPrimaryClip()) {
            val clipText = clipboard.primaryClip?.getItemAt(0)?.text

            // Only log when the first clip item holds text
            if (clipText != null) {
                Log.d("PasteEvent", "Pasted text: ${clipText.length} chars")
            }


        }

    }

}
