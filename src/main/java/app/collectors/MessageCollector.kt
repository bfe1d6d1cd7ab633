package app.collectors

import app.addresspicker.RouteDrawLambda
import app.destination.MultiDestinationViewState
import com.example.myapplication.search.MultiStopBookRideActivity
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The multi-stop screen's view of its state (kind 2; the chat's kind is chatflow.MessageCollector):
 * the first stops become the rows, and each state redraws the route (RouteDrawLambda).
 */
class MessageCollector(private val activity: MultiStopBookRideActivity, private val kind: Int) : FlowCollector<MultiDestinationViewState> {
    override suspend fun emit(value: MultiDestinationViewState) {
        @Suppress("UNCHECKED_CAST")
        if (activity.stopsAdapter == null && !value.stopsList.isNullOrEmpty()) activity.showStops(value.stopsList as ArrayList<HandleMutliStopRequest>)
        CoroutineScope(Dispatchers.Main).launch(block = RouteDrawLambda(value, activity))
    }
}
