package app.ui.internal

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import production.rydecust.customer.R
import schedules.HomeViewModel

/** Screens the home's route graph shows. */
object LauncherHelper {

    /**
     * The scheduled rides (route "scheduleRide"): each ride's pickup, drop and time, with Cancel,
     * which removes it on the backend and reloads the list; a failure shows the server's message.
     */
    @Composable
    fun scheduleScreen(navController: NavController, viewModel: HomeViewModel = viewModel()) {
        val context = LocalContext.current
        val rides = viewModel.uiState.collectAsState().value
        Column {
            Text(context.getString(R.string.scheduled_rides))
            if (!rides.isLoading && rides.data.isEmpty()) Text(context.getString(R.string.no_scheduled_rides))
            for (ride in rides.data) {
                Column {
                    Text(ride.pickupAddress)
                    Text(ride.dropAddress)
                    Text(ride.pickupTime)
                    Button(onClick = {
                        viewModel.removeSchedule(ride.scheduleData.pickupId.toString()) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                    }) { Text(context.getString(R.string.cancel)) }
                }
            }
        }
    }
}
