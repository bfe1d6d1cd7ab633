/*
 * A zero-argument action whose untyped fields are cast according to caseId when invoke runs
 * runAction. Id 0 hands the fields to a PopupHostView, and id 1 launches a SaveAddressBlock
 * coroutine. Ids 2 and 3 store a picked location in AppSession and in a MutableState, then open
 * SelectLocationToAddAddressBottomSheet with a new AddressPickedCallback. Any other id checks a
 * TripRegion and either runs one of two callbacks or shows an alert. Each case throws
 * ClassCastException when a field does not have the type that case expects.
 */
package app.ui

import addressbook.AddressViewModel
import addressbook.SaveAddressBlock
import addresslabel.AddressLabel
import addresspicker.AddressPickedCallback
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.y0_2
import async.Coroutines
import booking.TripRegion
import com.example.myapplication.customView.SelectLocationToAddAddressBottomSheet
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.google.android.gms.maps.model.LatLng
import dialogs.AlertDialogs
import direction.Direction
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import listeners.AlertCallback
import location.LocationTracker
import places.PickedLocation
import production.rydecust.customer.R
import runtime.MutableState
import runtime.State
import session.AppSession

class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val primaryCallback: Any?,
    @JvmField val secondaryCallback: Any?,
    @JvmField val text: Any?,
    @JvmField val context: Any?,
    @JvmField val caseId: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Builds the TripRegion case with id 4, storing the message in text and the context in
     * context.
     */
    constructor(
        region: TripRegion?,
        onConfirm: Function0<*>?,
        onFallback: Function0<*>?,
        context: Context?,
        message: String?
    ) : this(region, onConfirm, onFallback, message, context, 4)

    fun runAction(){
    when(caseId){
        0 -> {
            target as PopupHostView
            target.updateParameters(primaryCallback as Function0<Unit>, secondaryCallback as PopupOptions, text as String, context as Direction)
        }
        1 -> {
            val viewModel = target as AddressViewModel
            val addressDetail = (secondaryCallback as MutableState<*>).value as String
            val labelState = text as MutableState<*>

            // When the selected label equals the default label, the address type comes from the
            // free-text state in context; otherwise it is the label itself.
            val addressType =
                if ((labelState.value as AddressLabel).label == AddressLabel.DEFAULT.label) (context as MutableState<*>).value as String else (labelState.value as AddressLabel).label

            val onSaveAddressSuccess = primaryCallback as Function1<Any?, Unit?>

            // The save runs on the scope that y0_2.f gives for the view model, and the success
            // callback is handed to the block.
            Coroutines.launch(
                y0_2.f(viewModel),
                null,
                null,
                SaveAddressBlock(viewModel, addressDetail, addressType, onSaveAddressSuccess, null),
                3
            )
        }

        2 -> {
            target as AddressLocal
            val picked = PickedLocation(
                LatLng(target.getLat(), target.getLng()),
                target.getAddr()
            )
            // The picked address is stored both in AppSession and in the primaryCallback state.
            AppSession.selectedLocation = picked
            (primaryCallback as MutableState<Any?>).value = picked

            val callback =
                AddressPickedCallback(
                    text as MutableState<*>,
                    context as State<*>,
                    0x0)

            val fragment: DialogFragment = SelectLocationToAddAddressBottomSheet()
            // Callback and edit mode are companion fields, so they are set before the sheet is
            // shown and stay in place afterwards.
            SelectLocationToAddAddressBottomSheet.callBackAddressSelected = callback
            SelectLocationToAddAddressBottomSheet.isEditMode = false

            val hostContext = secondaryCallback as Context
            // hostContext must be an AppCompatActivity; any other Context throws
            // ClassCastException.
            fragment.p(
                (hostContext as AppCompatActivity).supportFragmentManager,
                "sheet")
        }


        3 -> {
            (target as MutableState<Any?>).value = true
            // Without a last known location, AppSession.selectedLocation keeps its earlier value,
            // and that value is copied into the state.
            if (LocationTracker.lastLocation != null) {
                val latitude = LocationTracker.lastLocation!!.latitude
                val longitude = LocationTracker.lastLocation!!.longitude
                AppSession.selectedLocation = PickedLocation(LatLng(latitude, longitude), 0x2)
            }

            (primaryCallback as MutableState<Any?>).value = AppSession.selectedLocation

            val callback =
                AddressPickedCallback(
                    text as MutableState<*>,
                    context as State<*>,
                    1)

            val fragment: DialogFragment = SelectLocationToAddAddressBottomSheet()
            SelectLocationToAddAddressBottomSheet.callBackAddressSelected = callback
            SelectLocationToAddAddressBottomSheet.isEditMode = false

            val hostContext = secondaryCallback as Context
            fragment.p(
                (hostContext as AppCompatActivity).supportFragmentManager,
                "sheet"
            )
        }
        else -> {
            val region = target as TripRegion?
            val name = region?.name
            // A null or blank region name, or a missing fare, falls through to the alert.
            if (name != null && !name.isBlank()) {
                val fare = region?.regions?.regionFare?.fare
                if (fare != null) {
                    // With both name and fare present, AppSession.preferPrimary picks which
                    // callback runs, and the alert is not shown.
                    if (AppSession.preferPrimary) {
                        (primaryCallback as Function0<*>).invoke()
                        return
                    }
                    (secondaryCallback as Function0<*>).invoke()
                    return
                }
            }
            val hostContext = context as Context
            val supportFragmentManager = (hostContext as AppCompatActivity).supportFragmentManager
            // The alert uses R.string.alert as its title and the stored text as its message.
            val title = hostContext.getString(R.string.alert)
            AlertDialogs.show(
                supportFragmentManager,
                title,
                text as String,
                AlertCallback()
            )

        }

    }
}
    override fun invoke() {
        runAction()
    }

}
