/*
 * Dialog button listener that rejects the call on FuguCallActivity, whichever button is pressed.
 */
package com.briteren

import android.content.DialogInterface

class ErrorCancelListener(private val activity: FuguCallActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.rejectCall()
    }
}
