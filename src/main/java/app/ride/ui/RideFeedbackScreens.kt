/*
 * Shows the finished ride's end screen from two view models: SetDestinationViewModel2 holds the
 * ended ride, tip options, currency and feedback text, and RideSummaryViewModel receives the
 * server's summary. The first effect loads the ride. Once the ride's engagement_id is known, the
 * second effect requests the summary, and its answer fills summaryViewModel and recomposes the
 * header. Tip and rating are kept in this composition, while the feedback text is kept in the view
 * model's state. All three go to submitFeedbackCoroutine when the feedback is sent.
 */
package app.ride.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.booking.EndRideViewState
import app.booking.SetDestinationViewModel2
import app.booking.ViewModelLaunchCoroutine
import app.booking.submitFeedbackCoroutine
import app.dispatch.MultiCallback
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.launch.AppBootstrap
import com.example.myapplication.zNetwork.models.authRequestModel.GetRideSummaryRequestModel
import kotlinx.coroutines.launch
import production.rydecust.customer.R
import ridesummary.RideSummaryViewModel
import kotlin.jvm.internal.Ref

/**
 * The end of the ride (the home's "endRide" route): the ride's summary (driver, pickup, drop-off,
 * fare, distance, time), a tip, the rating and the feedback text, sent with "Send Feedback"; done
 * returns home.
 */
object RideFeedbackScreens {
    @Composable
    fun rideFeedbackScreen(navController: NavHostController?, viewModel: SetDestinationViewModel2 = viewModel()) {
        val summaryViewModel: RideSummaryViewModel = viewModel()
        val state = viewModel.uiState.collectAsState().value
        val summary = summaryViewModel.uiState.collectAsState().value.data
        // The Ref is the holder submitFeedbackCoroutine reads the tip from. Writing to it does not
        // recompose, so chosenTip carries the same value as Compose state.
        val tip = remember { Ref.DoubleRef() }
        val chosenTip = remember { mutableStateOf(0.0) }
        val rating = remember { mutableStateOf(0) }
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current as Activity
        // The ended ride (get_current_user_status), with the tip options from the login.
        LaunchedEffect(true) { ViewModelLaunchCoroutine(viewModel).start() }
        // Its summary (POST /get_ride_summary, MultiCallback kind 4 into RideSummaryViewModel).
        LaunchedEffect(state.lastRide?.engagement_id) {
            // Keyed on engagement_id, so it runs again once the ride arrives; while there is no
            // ride yet it returns without a request.
            val ride = state.lastRide ?: return@LaunchedEffect
            viewModel.apiServiceHolder.apiService.getRideSummary(
                GetRideSummaryRequestModel(NotificationHelper.getPreferences().getToken(), ride.engagement_id.toString()))
                .enqueue(MultiCallback(summaryViewModel, 4))
        }
        Column {
            summary?.let { s ->
                Text(s.driverName.orEmpty())
                Text(s.pickupAddress.orEmpty())
                Text(s.dropAddress.orEmpty())
            }
            content(state)
            Text(stringResource(R.string.tip))
            Row {
                state.tipOptions.forEach { amount ->
                    Text("${state.currencySymbol}$amount", Modifier.clickable {
                        // The amount is turned into a Double through its text, so an option of 5
                        // becomes 5.0.
                        tip.element = amount.toString().toDouble(); chosenTip.value = tip.element
                    })
                }
            }
            // Tapping star 3 sets rating to 3, which fills stars 1 to 3.
            Row {
                (1..5).forEach { star -> Text(if (star <= rating.value) "★" else "☆", Modifier.testTag("rating_$star").clickable { rating.value = star }) }
            }
            // Each keystroke copies the view model's state, so the field always shows what the
            // view model holds.
            TextField(state.feedbackText.orEmpty(), { viewModel.uiState.value = viewModel.uiState.value.copy(feedbackText = it) }, Modifier.testTag("feedback"))
            // The rating goes as a Float, so 4 is sent as 4.0, and 0 is sent when no star was
            // tapped.
            Button(onClick = { scope.launch { submitFeedbackCoroutine(tip, viewModel, rating.value.toFloat(), state.feedbackText.orEmpty()) } }) {
                Text(stringResource(R.string.send_feedback))
            }
            // rideToEnd is cleared before home opens, and the activity finishes itself after
            // starting it.
            Button(onClick = { AppConstants.rideToEnd = null; AppBootstrap.openHomeScreen(activity); activity.finish() }) { Text(stringResource(R.string.done)) }
        }
    }

    /** The ride's figures: fare, distance and time. */
    @Composable
    fun content(state: EndRideViewState) {
        // Nothing is drawn until the ride is loaded, and a missing distance unit shows as km.
        val ride = state.lastRide ?: return
        Text("${state.currencySymbol}${ride.fare}")
        Text("${ride.distance} ${ride.distance_unit ?: "km"}")
        Text("${ride.ride_time.toInt()} min")
    }
}
