package schedules

import app.helpers.UserDataStore
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.ScheduleRideRequestModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    @Test
    fun aScheduledRideIsListedAndCancellingRemovesIt() {
        SignIn.logIn("55520002")
        RetrofitClient.getOrCreateApiService().scheduleRide(ScheduleRideRequestModel(dropLocationAddress = "The Pearl",
            accessToken = UserDataStore.getPreferences().getToken(), pickupLocationAddress = "Souq Waqif", pickupTime = "2099-01-01 10:00:00")).execute()

        val vm = HomeViewModel()
        val row = waitFor("the schedule") { vm.uiState.value.data.singleOrNull() }
        assertEquals(listOf("Souq Waqif", "The Pearl", "2099-01-01 10:00:00"), listOf(row.pickupAddress, row.dropAddress, row.pickupTime))

        vm.removeSchedule(row.scheduleData.pickupId.toString()) { throw AssertionError(it) }
        waitFor("an empty list") { vm.uiState.value.data.takeIf { it.isEmpty() && !vm.state.value.refreshing } }
    }
}
