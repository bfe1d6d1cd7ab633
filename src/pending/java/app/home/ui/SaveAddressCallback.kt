/*
 * Callback with two roles, picked by the order of constructor arguments. Built as (activity,
 * viewModel), it receives a picked MapMarker, registers a result callback of the other role and
 * opens a SaveAddressBottomSheet. Built as (viewModel, activity), it receives the Boolean save
 * result and either notifies the view model or shows a failure toast.
 */
package app.home.ui

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.home.viewmodel.HomeViewModel
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.example.myapplication.home.HomeActivity
import location.MapMarker
import production.rydecust.customer.R

class SaveAddressCallback private constructor(
    private val index: Int,
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel
) : Function1<Any, Unit> {

    /**
     * Argument order alone chooses the role, so swapping the two arguments changes which branch
     * runs.
     */
    constructor(
        activity: HomeActivity,
        viewModel: HomeViewModel
    ) : this(1, activity, viewModel)

    constructor(
        viewModel: HomeViewModel,
        activity: HomeActivity
    ) : this(0, activity, viewModel)

    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                // The cast throws when the value is not a Boolean, so only the sender of the save
                // result may invoke this role.
                if (value as Boolean) {
                    viewModel.onSaveSuccess()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getText(R.string.failed_to_save_address),
                        0
                    ).show()
                }
            }
            else -> {
                val rydeAddress = value as MapMarker
                val sheetCompanion = SaveAddressBottomSheet.sheetCompanion
                // The result callback reuses this activity and view model, so a result passed to
                // it lands in branch 0 with the same objects.
                val callback = SaveAddressCallback(viewModel, activity)

                val bottomSheet: DialogFragment = SaveAddressBottomSheet()
                // The companion's kind decides which sheet receives the callback
                when (sheetCompanion.kind) {
                    13 -> ConfirmPickupBottomSheet.callBackAddressSelected = callback
                    else -> SaveAddressBottomSheet.callBackAddressSelected = callback
                }
                // The static address and callback are set before show, so they are in place when
                // the new sheet opens; a later call overwrites both.
                SaveAddressBottomSheet.rydeAddress = rydeAddress
                bottomSheet.show(activity.supportFragmentManager, "sheet")
            }
        }
    }
}
