/*
 * Collects the state of the activity's current LocationViewModel into a MessageCollector, which is
 * built with the activity and the value 2.
 */
package app.addresspicker

import app.collectors.MessageCollector
import app.destination.LocationViewModel
import com.example.myapplication.search.MultiStopBookRideActivity
import kotlinx.coroutines.CoroutineScope

class StopsObserverLambda(private val activity: MultiStopBookRideActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read once, when the lambda is invoked, and stays the one collected
        // from for the whole run.
        val current: LocationViewModel = activity.viewModel.value
        current.state.collect(
            MessageCollector(
                this@StopsObserverLambda.activity,
                2
            )
        )
    }
}
