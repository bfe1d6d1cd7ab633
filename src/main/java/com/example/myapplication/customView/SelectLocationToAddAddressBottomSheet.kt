/*
 * Shows the same SelectLocationSheet as SelectLocationBottomSheetFragment but keeps its own
 * companion state, so setting enabled or onSelectCallback here leaves that sheet unchanged.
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

class SelectLocationToAddAddressBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Starts false here, unlike the other location sheet. Set it before showing, since the
         * value is read only when the content is composed.
         */
        var enabled = false
        var onSelectCallback: (String) -> Unit = {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@SelectLocationToAddAddressBottomSheet, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeHostView(requireContext()).apply {
        setContent {
            AppTheme {
                SelectLocationSheet(
                    enabled = enabled,
                    onEnableLocation = {
                        onSelectCallback("enable_location")
                        dismiss()
                    },
                    onOpenSettings = {
                        onSelectCallback("open_settings")
                        dismiss()
                    },
                )
            }
        }
    }
}
