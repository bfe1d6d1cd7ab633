package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.home3.RideDetailScreen
import app.home3.RideDetailViewModel

/** Route screens HomeComposableLambda names under ComposeHelpers. */
object ComposeHelpers {
    // "rideDetail" (HomeComposableLambda index 1).
    @Composable
    fun HelpScreen(navController: NavHostController, viewModel: RideDetailViewModel = viewModel()) = RideDetailScreen(navController, viewModel)
}
