package app.home3

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import production.rydecust.customer.R

/**
 * The "rideDetail" route: the summary of the ride AppConstants.rideId names (when, from, to, the
 * driver) and the rows of its action block: lost item, request again and send invoice. Send
 * invoice mails it (POST /send_email_invoice) and shows the answer.
 */
@Composable
fun RideDetailScreen(navController: NavHostController, viewModel: RideDetailViewModel) {
    val context = LocalContext.current
    val state = viewModel.rideDetailState.collectAsState().value
    Column {
        Text(context.getString(R.string.ride_details))
        state.errorMessage?.let { Text(it) }
        state.rideDetail?.let { ride ->
            ride.createdAt?.let { Text(it) }
            ride.pickupAddress?.let { Text(it) }
            ride.dropAddress?.let { Text(it) }
            ride.driverName?.let { Text(it) }
        }
        Text(context.getString(R.string.lost_item))
        Text(context.getString(R.string.request_again))
        Text(context.getString(R.string.send_invoice), Modifier.clickable {
            viewModel.viewModelScope.launch {
                SendInvoiceEmailCoroutine(viewModel) { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }()
            }
        })
        if (state.refreshing) CircularProgressIndicator()
    }
}
