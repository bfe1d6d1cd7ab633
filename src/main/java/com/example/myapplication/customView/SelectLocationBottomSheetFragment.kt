/*
 * Asks the user to turn on location inside a bottom sheet and reports the chosen action as a
 * string key through a static callback. The enabled flag and the callback live in the companion
 * and must be set before the sheet is shown.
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

class SelectLocationBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Read when the content is composed. It is a plain var rather than Compose state, so
         * changing it while the sheet is open does not redraw the sheet.
         */
        var enabled = true
        var onSelectCallback: (String) -> Unit = {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@SelectLocationBottomSheetFragment, 2))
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
