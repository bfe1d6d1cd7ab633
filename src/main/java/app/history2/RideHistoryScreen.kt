package app.history2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.helpers.AppConstants
import app.history.RideHistoryViewModel
import com.example.myapplication.zNetwork.models.authResponseModel.RideData
import production.rydecust.customer.R

/**
 * The "history" route: the past rides, newest first, each with its date, addresses and fare;
 * tapping one keeps its engagement as AppConstants.rideId and opens "rideDetail". While fewer than
 * historySize are loaded, the loader at the end asks for the next page.
 */
@Composable
fun RideHistoryScreen(navController: NavHostController, viewModel: RideHistoryViewModel) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val pager = HistoryPager(viewModel)
    Column {
        Text(context.getString(R.string.history))
        state.errorMessage?.let { Text(it) }
        for (ride in state.historyList.filterIsInstance<RideData>()) {
            Column(Modifier.clickable {
                AppConstants.rideId = ride.engagement_id
                navController.navigate("rideDetail")
            }) {
                Text(ride.date)
                Text(ride.pickup_address)
                Text(ride.drop_address)
                Text("${ride.currency_symbol} ${ride.amount}")
            }
        }
        if (state.historyList.size < state.historySize) {
            LaunchedEffect(state.historyList.size) { pager.loadNextPage() }
        }
        if (state.refreshing) CircularProgressIndicator()
    }
}
