package navhelpers

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.history.RideHistoryViewModel
import app.history2.RideHistoryScreen

/** The route screens HomeComposableLambda names under NavHelper. */
object NavHelper {
    // "history" (HomeComposableLambda index 12).
    @Composable
    fun addHistoryScreen(navController: NavHostController, viewModel: RideHistoryViewModel = viewModel()) = RideHistoryScreen(navController, viewModel)
}
