/*
 * When a dialog is shown, finds its design_bottom_sheet view, sets that view's height to
 * MATCH_PARENT and then makes two calls on the view's BottomSheetBehavior. The value of kind
 * decides which of four fragment classes sheet must be, but every branch runs the same steps on
 * the dialog's view. The sheet view is looked up only when onShow runs, so the change takes effect
 * only if this object is registered as the dialog's show listener.
 */
package app.ui.compose

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.example.myapplication.customView.SelectLocationBottomSheetFragment
import com.example.myapplication.customView.SelectLocationToAddAddressBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import production.rydecust.customer.R

/** Makes the bottom sheet fill the screen height once the dialog is shown. */
class BottomSheetShowListener(
    val sheet: BottomSheetDialogFragment,
    val kind: Int
) : DialogInterface.OnShowListener {

    /**
     * The dialog argument must be a BottomSheetDialog, and sheet must be the class that kind
     * selects; otherwise a cast fails before any layout change is made.
     */
    override fun onShow(di: DialogInterface?) {
        // kind 0, 1 and 2 select ConfirmPickupBottomSheet, SaveAddressBottomSheet and
        // SelectLocationBottomSheetFragment; any other value, including a negative one, requires
        // SelectLocationToAddAddressBottomSheet.
        when (kind) {
            0 -> {
                val fragment = sheet as ConfirmPickupBottomSheet
                val bottomSheetDialog = di as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // If the dialog has no view with that id, findViewById returns null and the rest
                // of the branch is skipped without error.
                view?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    with(fragment) {
                        val layoutParams = it.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // Assigning the params back makes the view request a new layout; changing
                        // height on the existing params object alone would not re-measure the
                        // sheet.
                        it.layoutParams = layoutParams
                    }
                    // These calls run after the height change and use the behavior of the same
                    // view that was resized.
                    behavior.K(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.K = false
                }
            }
            1 -> {
                val fragment = sheet as SaveAddressBottomSheet
                val bottomSheetDialog = di as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                view?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    with(fragment) {
                        val layoutParams = it.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = layoutParams
                    }
                    behavior.K(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.K = false
                }
            }
            2 -> {
                val fragment = sheet as SelectLocationBottomSheetFragment
                val bottomSheetDialog = di as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                view?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    with(fragment) {
                        val layoutParams = it.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = layoutParams
                    }
                    behavior.K(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.K = false
                }
            }
            else -> {
                val fragment = sheet as SelectLocationToAddAddressBottomSheet
                val bottomSheetDialog = di as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                view?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    with(fragment) {
                        val layoutParams = it.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = layoutParams
                    }
                    behavior.K(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.K = false
                }
            }
        }
    }
}
