package com.example.myapplication.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import deletion.DeletionCallback
import production.rydecust.customer.R

/**
 * Asks before the account's deletion is requested, with the reason for it; Delete hands the reason
 * to callback, Cancel closes the dialog.
 */
class AccountDeletionDialog : DialogFragment() {
    var callback: DeletionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_account_deletion, null)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_account)
            .setMessage(R.string.delete_account_message)
            .setView(view)
            .setPositiveButton(R.string.delete) { _, _ -> callback?.invoke(view.findViewById<EditText>(R.id.etDeleteReason)!!.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
