package address

import addressbook.SaveAddressBlock
import androidx.lifecycle.viewModelScope
import backend.SignIn
import backend.SignIn.waitFor
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PickedLocation
import session.AppSession

@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {
    @Test
    fun aSavedAddressIsListedAndDeletingRemovesIt() {
        SignIn.logIn("55520003")
        val vm = AddressViewModel()
        waitFor("the first fetch") { vm.uiState.value.takeIf { !it.isLoading } }
        assertEquals(emptyList<Any>(), vm.uiState.value.data)

        AppSession.selectedLocation = PickedLocation(LatLng(25.3686, 51.5510), "The Pearl")
        var saved: Any? = null
        vm.viewModelScope.launch { SaveAddressBlock(vm, "The Pearl, Porto Arabia, Doha, Qatar", "work", { saved = it }, null)(this) }
        val row = waitFor("the saved address") { vm.uiState.value.data.singleOrNull() }
        assertEquals(listOf("The Pearl, Porto Arabia, Doha, Qatar", "work", 25.3686), listOf(row.addr, row.type, row.lat))
        assertEquals(true, saved != null)

        vm.viewModelScope.launch { SaveAddressTask(vm, row, {}, null)(this) }
        waitFor("an empty list") { vm.uiState.value.data.takeIf { it.isEmpty() } }
    }
}
