/*
 * Shows a Compose confirm-pickup screen inside a bottom sheet and reports the user's choice
 * through a static callback. Callers assign onConfirmCallback before showing the sheet, and each
 * button invokes it with a fixed message and then dismisses.
 */
package com.example.myapplication.customView

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.ComposeHostView
import theme.AppTheme
import dialog.SheetDialog
import app.ui.compose.BottomSheetShowListener

class ConfirmPickupBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Lives in the companion, so every instance shares one callback and the last assignment
         * wins. The default does nothing, and a sheet recreated after process death sees that
         * default.
         */
        var onConfirmCallback: (String) -> Unit = {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@ConfirmPickupBottomSheet, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeHostView(requireContext()).apply {
        setContent {
            AppTheme {
                ConfirmPickupScreen(
                    onConfirm = {
                        onConfirmCallback("Stop addded")
                        dismiss()
                    },
                    onRemove = {
                        onConfirmCallback("Stop removed")
                        dismiss()
                    },
                )
            }
        }
    }
}
