package viewmodels

import address.AddressViewModel
import addressbook.SaveAddressBlock
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.example.myapplication.customView.SaveAddressBottomSheet
import session.AppSession

/** What the save-address form holds: the address text, its label (home, work or other) and the place name for other. */
data class SaveAddressState(val address: String = "", val label: String = "home", val placeName: String = "")

/**
 * The save-address sheet's view model: the form state, and the save, which sends the address at
 * the picked location under its label (the place name when the label is other).
 */
class SaveAddressViewModel : AddressViewModel() {
    val addressState = MutableStateFlow(SaveAddressBottomSheet.addressLabel.let { label ->
        val known = label == "home" || label == "work"
        SaveAddressState(AppSession.selectedLocation?.address.orEmpty(), if (known) label else "other", if (known) "" else label)
    })

    fun save(onSaved: (Any?) -> Unit) {
        val form = addressState.value
        val type = if (form.label == "other") form.placeName else form.label
        viewModelScope.launch { SaveAddressBlock(this@SaveAddressViewModel, form.address, type, { onSaved(it) }, null)(this) }
    }
}
