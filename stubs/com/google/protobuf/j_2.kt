// Stand-in for an alert dialog library's builder under an invented name: `y` holds its parameters,
// `r()` shows the dialog (handed on to AppCompat's AlertDialog, title and message only).
package com.google.protobuf

import android.content.Context
import androidx.appcompat.app.AlertDialog
import alertdialog.AlertParams

class j_2(private val context: Context) {
    @JvmField val y: Any = AlertParams()

    fun r(): AlertDialog = (y as AlertParams).let {
        AlertDialog.Builder(context).setTitle(it.title).setMessage(it.message).setPositiveButton(android.R.string.ok, null).show()
    }
}
