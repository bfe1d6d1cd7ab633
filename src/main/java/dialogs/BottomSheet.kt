/*
 * Shows a one-off bottom sheet built in code, with the title in larger 18sp text above the
 * message, stacked vertically inside 48-pixel padding, so no layout resource is needed.
 */
package dialogs

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet with a title and a message.
 */
object BottomSheet {
    fun show(activity: Activity, title: String, message: String) {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply { text = title; textSize = 18f })
            addView(TextView(activity).apply { text = message })
        }
        BottomSheetDialog(activity).apply { setContentView(content) }.show()
    }
}
