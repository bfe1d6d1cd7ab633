/*
 * Tests SetDestinationViewModel directly, with no screen: predictions for a typed query, picking
 * one to set the drop, short and empty queries, a saved address offered as a recent place, and the
 * address looked up for a map centre. start signs in, builds the view model and waits out its
 * prefill, including the empty query that prefill sends, so every test begins with an empty
 * prediction list.
 */
package app.destination

import app.helpers.PlacesHelper
import backend.SignIn
import backend.SignIn.waitFor
import app.pickaddress.PlaceDetailsCallback
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DestinationSearchTest {
    private lateinit var vm: SetDestinationViewModel

    @Before
    fun start() {
        SignIn.logIn("55570001")
        vm = SetDestinationViewModel()
        // userId is non-null once the prefill has copied the signed-in user's data.
        waitFor("the prefilled state") { vm.state.value.userData.userId }
        // The prefill's own empty query clears the predictions just after; let it land first.
        Thread.sleep(200)
        waitFor("the prefill's clearing") { vm.state.value.locationPredictions?.takeIf { it.isEmpty() } }
    }

    @Test
    fun aQueryListsTheMatchingPlacesAndPickingOneSetsTheDrop() {
        vm.onQueryChanged("waqif")
        // singleOrNull is null while the list is empty or holds several entries, so this waits for
        // exactly one, and the !! then holds.
        val prediction = waitFor("predictions") { vm.state.value.locationPredictions?.singleOrNull() }!!
        assertEquals("Souq Waqif, Al Souq, Doha, Qatar", prediction.description)
        // The typed query stays as the drop text until a place is picked.
        assertEquals("waqif", vm.state.value.dropLocationText)

        var picked = false
        // PlaceDetailsCallback sets the drop from the place's details; picked is checked right
        // after, so the test expects the callback to have run by the time fetchPlaceDetails
        // returns.
        PlacesHelper.fetchPlaceDetails(prediction.placeId!!,
            PlaceDetailsCallback(vm, RuntimeEnvironment.getApplication(), prediction, { picked = true }, 1), NoOpErrorCallback)
        assertTrue(picked)
        assertEquals(LatLng(25.2867, 51.5333), vm.state.value.selectedDropAddress!!.latLng)
        assertEquals(prediction.description, vm.state.value.dropLocationText)
    }

    @Test
    fun aShortOrEmptyQueryListsNothing() {
        vm.onQueryChanged("doha")
        // This query gives five predictions from the backend's places.
        waitFor("predictions") { vm.state.value.locationPredictions?.takeIf { it.size == 5 } }
        vm.onQueryChanged("")
        waitFor("an empty list") { vm.state.value.locationPredictions?.takeIf { it.isEmpty() } }
        vm.onQueryChanged("zz")
        // Checked at once: a two-letter query leaves the list empty, as the wait above left it.
        assertTrue(vm.state.value.locationPredictions!!.isEmpty())
    }

    @Test
    fun aSavedAddressIsOfferedAsRecentAndMatchesAQuery() {
        // A second user signs in inside this test, so its saved list starts empty.
        SignIn.logIn("55520005")
        val addresses = address.AddressViewModel()
        // The list's own first fetch (still empty) lands first, so it cannot overwrite the saved one.
        waitFor("the first fetch") { addresses.uiState.value.takeIf { !it.isLoading } }
        // SaveAddressBlock stores the address at this selected location.
        session.AppSession.selectedLocation = places.PickedLocation(LatLng(25.3602, 51.5253))
        // The block is invoked inside the view model's scope with that coroutine as its argument,
        // with a success callback that does nothing.
        addresses.viewModelScope.launch { addressbook.SaveAddressBlock(addresses, "Katara Cultural Village, Doha", "home", {}, null)(this) }
        waitFor("the stored address") { addresses.uiState.value.data.singleOrNull() }

        val search = SetDestinationViewModel()
        waitFor("the prefilled state") { search.state.value.userData.userId }
        assertEquals("Katara Cultural Village, Doha", waitFor("recent addresses") { search.state.value.recentLists?.singleOrNull() }.addr)
        search.onQueryChanged("Katara")
        // Two entries: the matching place and the saved address.
        waitFor("the place and the recent address") { search.state.value.locationPredictions?.takeIf { it.size == 2 } }
    }

    @Test
    fun theMapCentreGetsTheNearestPlacesAddress() {
        vm.loadAddress(28.6300, 77.2150, RuntimeEnvironment.getApplication())
        assertEquals("Connaught Place, New Delhi, Delhi 110001, India",
            waitFor("the address") { vm.state.value.dropLocationText?.ifEmpty { null } })
        // status must also report success once the lookup has answered.
        assertTrue(vm.status.value is SuccessResult)
    }
}
