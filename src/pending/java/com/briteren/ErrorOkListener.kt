/*
 * Dialog button listener that calls onCallHungUp(null, false) on FuguCallActivity, ignoring which
 * button was pressed.
 */
package com.briteren

import android.content.DialogInterface

class ErrorOkListener(private val activity: FuguCallActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.onCallHungUp(null, false)
    }
}
