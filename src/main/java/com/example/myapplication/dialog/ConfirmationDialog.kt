/*
 * Shows a one-button alert whose title, message and callback sit in companion fields:
 * showOtpDialog fills them, then shows a new instance that reads them in onCreateDialog, so a
 * recreated dialog shows whatever the fields hold then.
 */
package com.example.myapplication.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import otp.OtpCallback

/**
 * A message with one button; closing it tells the callback. Title, message and callback are static,
 * set by showOtpDialog before the dialog is created.
 */
class ConfirmationDialog : DialogFragment() {

    companion object {
        var title: String = ""
        var message: String = ""
        var callback: OtpCallback? = null

        fun showOtpDialog(fragmentManager: FragmentManager, title: String, description: String, callbackOTPFragment: OtpCallback) {
            // Showing after the state is saved would throw, so the call returns without changing
            // the fields.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
            this.title = title
            message = description
            callback = callbackOTPFragment
            ConfirmationDialog().show(fragmentManager, "OTPVerifyDialogFragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside taps cannot close it, so OK is the only way to reach the callback.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onDismiss() }
            .create()
    }
}
