/*
 * Renders a multi-stop picker: a header listing the stops above a map, both fed from
 * SetDestinationViewModel state. The camera is moved in three ways: the goToCurrent flag snaps it
 * during composition, a pending custom location snaps it inside an effect, and each time the
 * camera stops moving CenterMapOnLocation runs. The header and the map receive the same remembered
 * MutableState holders, so a change made by one is seen by the other.
 */
package app.addresspicker

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.destination.SetDestinationViewModel
import app.helpers.AppConstants
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import production.rydecust.customer.R

@Composable
fun MultiStopScreen(
    navController: NavHostController,
    viewModel: SetDestinationViewModel = viewModel()
) {
    val state by viewModel.state.collectAsState()
    val density = LocalDensity.current

    // Starts true only when AppConstants has no selected pickup; remember evaluates this once, on
    // first composition.
    val isLoadingPickup = remember { mutableStateOf(AppConstants.selectedPickup == null) }

    var isGotoCurrentLocation = remember { mutableStateOf(false) }
    // Shared with both the header and the map, starting at 1.
    var whichLocation: MutableState<Int> = remember { mutableStateOf(1) }
    var headerHeightPx by remember { mutableFloatStateOf(0f) }
    var headerHeightDp by remember { mutableStateOf(0.dp) }
    val pinOffset = remember { Animatable(0f) }
    val cameraPositionState = rememberCameraPositionState()
    val context = LocalContext.current

    val location = state.currentLocation

    // Clearing goToCurrent right after moving keeps the snap to one per request; without the reset
    // every recomposition would pull the camera back. Zoom is 17.
    if (location != null && state.goToCurrent) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            LatLng(location.latitude, location.longitude), 17f
        )
        state.goToCurrent = false
    } else if (state.goToCurrent) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            AppConstants.defaultLocation, 17f
        )
        state.goToCurrent = false
    }

    val customLatLng = state.currentCustomLocation

    // The value is cleared inside the effect, so it stays set until that effect runs on Main.
    LaunchedEffect(customLatLng) {
        if (customLatLng != null) {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(customLatLng, 17f)
            state.currentCustomLocation = null
        }
    }

    // Keyed on isMoving, so it restarts on every start and stop; acting only once movement has
    // ended means a drag triggers centring after the map settles.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            CenterMapOnLocation(cameraPositionState, viewModel, context)()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bgColor))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    headerHeightPx = coordinates.size.height.toFloat()
                    // Converted with the current density; both height values are refreshed on
                    // every layout pass.
                    headerHeightDp = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            StopsHeader(
                navController,
                state,
                whichLocation,
                isGotoCurrentLocation,
                viewModel,
                isLoadingPickup
            )
        }

        // The map sits below the header in the same column.
        ConstraintLayout {
            StopsMap(
                cameraPositionState,
                isLoadingPickup,
                pinOffset,
                state,
                context,
                whichLocation,
                viewModel
            )
        }
    }
}
