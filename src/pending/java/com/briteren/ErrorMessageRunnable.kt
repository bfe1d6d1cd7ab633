/*
 * Hands the error text, an "Ok" label with ErrorOkListener and a "cancel" label with
 * ErrorCancelListener to an AlertDialog builder for FuguCallActivity.
 */
package com.briteren

import androidx.appcompat.app.AlertDialog

class ErrorMessageRunnable(private val activity: FuguCallActivity, private val errorMessage: String) : Runnable {
    override fun run() {
        // Any exception from the builder is swallowed, so nothing is shown or reported.
        try {
            val builder = AlertDialog.Builder(activity)
            builder.h(errorMessage)
            builder.m("Ok", ErrorOkListener(activity))
            builder.j("cancel", ErrorCancelListener(activity))
            builder.d(false)
            builder.r()

        } catch (ignored: Exception) {
        }
    }
}
