/*
 * Hosts the save-address Compose form in a bottom sheet, backed by a fragment-scoped
 * SaveAddressViewModel. Closing the form reports through the static onDismissCallback and then
 * dismisses the sheet.
 */
package com.example.myapplication.customView

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.ComposeHostView
import theme.AppTheme
import dialog.SheetDialog
import map.MapMarker
import app.ui.compose.BottomSheetShowListener
import viewmodels.SaveAddressViewModel

class SaveAddressBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created lazily on first read inside setContent, and scoped to this fragment, so it outlives
     * configuration changes but is cleared once the dismissed sheet is destroyed.
     */
    private val viewModel: SaveAddressViewModel by viewModels()

    companion object {
        var emptyState = MapMarker()
        // Shared by every instance through the companion. This class only ever passes true, and
        // the call runs before dismiss() so the fragment is still attached when it fires.
        var onDismissCallback: (Boolean) -> Unit = {}
        // The label the form starts with (home, work, or a place name for other).
        var addressLabel: String = "home"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@SaveAddressBottomSheet, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeHostView(requireContext()).apply {
            setContent {
                AppTheme {
                    SaveAddressSheet(
                        viewModel = viewModel,
                        onDismiss = {
                            onDismissCallback(true)
                            dismiss()
                        },
                    )
                }
            }
        }
    }
}
