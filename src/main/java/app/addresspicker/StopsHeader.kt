/*
 * Draws the search header as a column of labels and two text fields. Text changes go to
 * TextInputCallback with the view model and showList. Focus changes go to the pickup and drop
 * handlers, which share one flag holder and the collected view-model state. The add-stops label's
 * click is LaunchMultiStopBookingAction itself.
 */
package app.addresspicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import app.destination.SetDestinationViewModel
import app.destination.SetDestinationViewState
import production.rydecust.customer.R
import kotlin.jvm.internal.Ref

/**
 * The search screen's header: back, and the pickup and where-to fields. Typing searches places
 * and opens the list (showList); focusing a field makes it the one a pick or the pin fills. Adding
 * stops opens the multi-stop screen.
 */
@Composable
fun StopsHeader(
    navController: NavHostController,
    state: SetDestinationViewState,
    whichLocation: MutableState<Int>,
    isGotoCurrentLocation: MutableState<Boolean>,
    viewModel: SetDestinationViewModel,
    showList: MutableState<Boolean>
) {
    val context = LocalContext.current
    // Collected here so the focus handlers read the view model's current state, not the snapshot
    // passed in as state.
    val stateHolder = viewModel.state.collectAsState()
    // The Ref is remembered, but its element is reset on every recomposition, so the handlers
    // always see the current isGotoCurrentLocation.
    val flag = remember { Ref.ObjectRef<MutableState<Boolean>>() }.apply { element = isGotoCurrentLocation }
    Column {
        Text(context.getString(R.string.back), Modifier.clickable { navController.popBackStack() })
        Text(context.getString(R.string.pickup))
        // Both fields use the same callback class; the last argument tells them apart (0 here, 1
        // for where-to). The test tags let UI tests find each field.
        TextField(state.pickUpLocationText ?: "", TextInputCallback(viewModel, showList, 0),
            Modifier.testTag("pickup").onFocusChanged(PickupSelectionHandler(viewModel, flag, stateHolder)))
        Text(context.getString(R.string.where_to))
        TextField(state.dropLocationText ?: "", TextInputCallback(viewModel, showList, 1),
            Modifier.testTag("whereTo").onFocusChanged(DropoffSelectionHandler(viewModel, flag, stateHolder)))
        // The action object is passed directly as the click lambda.
        Text(context.getString(R.string.add_stops), Modifier.clickable(onClick = LaunchMultiStopBookingAction))
    }
}
