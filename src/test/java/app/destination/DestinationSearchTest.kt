package app.destination

import app.helpers.PlacesHelper
import backend.SignIn
import backend.SignIn.waitFor
import app.pickaddress.PlaceDetailsCallback
import com.google.android.gms.maps.model.LatLng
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
        SignIn.logIn("55520001")
        vm = SetDestinationViewModel()
    }

    @Test
    fun aQueryListsTheMatchingPlacesAndPickingOneSetsTheDrop() {
        vm.onQueryChanged("waqif")
        val prediction = waitFor("predictions") { vm.state.value.locationPredictions?.singleOrNull() }!!
        assertEquals("Souq Waqif, Al Souq, Doha, Qatar", prediction.description)
        assertEquals("waqif", vm.state.value.dropLocationText)

        var picked = false
        PlacesHelper.fetchPlaceDetails(prediction.placeId!!,
            PlaceDetailsCallback(vm, RuntimeEnvironment.getApplication(), prediction, { picked = true }, 1), NoOpErrorCallback)
        assertTrue(picked)
        assertEquals(LatLng(25.2867, 51.5333), vm.state.value.selectedDropAddress!!.latLng)
        assertEquals(prediction.description, vm.state.value.dropLocationText)
    }

    @Test
    fun aShortOrEmptyQueryListsNothing() {
        vm.onQueryChanged("doha")
        waitFor("predictions") { vm.state.value.locationPredictions?.takeIf { it.size == 5 } }
        vm.onQueryChanged("")
        waitFor("an empty list") { vm.state.value.locationPredictions?.takeIf { it.isEmpty() } }
        vm.onQueryChanged("zz")
        assertTrue(vm.state.value.locationPredictions!!.isEmpty())
    }

    @Test
    fun theMapCentreGetsTheNearestPlacesAddress() {
        vm.loadAddress(28.6300, 77.2150, RuntimeEnvironment.getApplication())
        assertEquals("Connaught Place, New Delhi, Delhi 110001, India",
            waitFor("the address") { vm.state.value.dropLocationText })
        assertTrue(vm.status.value is SuccessResult)
    }
}
