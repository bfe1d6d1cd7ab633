/*
 * Builds the home activity's Compose UI. It obtains the view model, gives it and a remembered
 * navigation controller to the activity, and registers a screen-change callback on the view model.
 * The view model's navigation state drives two things: its refreshing flag shows a blocking
 * progress dialog, and its route sets the navigation host's start destination. The host registers
 * the main screen and the tab screen, then lets HomeScreen add further destinations to the same
 * graph builder.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.viewmodel.HomeActivityViewModel
import com.example.myapplication.home.HomeActivity
import theme.AppTheme

class HomeContent(
    private val activity: HomeActivity
) {

    @Composable
    fun render() {

        val homeViewModel = viewModel<HomeActivityViewModel>()
        // This is assigned before the following lines read activity.viewModel, so the callback and
        // the navigation state come from this same instance.
        activity.viewModel = homeViewModel
        AppTheme {
            // This must be set before HomeScreen and NavHost are built, because both read
            // activity.navController.
            activity.navController = rememberNavController()
            activity.viewModel.setScreenChangeCallBack(ScreenChangeCallBack(activity))
            val navigationState by activity.viewModel.navigationState.collectAsState()
            val showProgress = navigationState.refreshing
            // Progress dialog that cannot be dismissed by the user
            if (showProgress) {
                // The dialog is shown only while navigationState.refreshing is true. The empty
                // handler ignores dismiss requests, so the dialog closes only when a new state
                // clears that flag.
                Dialog(
                    onDismissRequest = {

                    },
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                ) {
                   ProgressContent.render()
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NavHost(
                    navController = activity.navController,
                    startDestination = navigationState.route,
                ) {
                    val homeScreen = HomeScreen(
                        navController = activity.navController,
                        activity = activity,
                    )
                    composable(HomeScreen.HOME_MAIN) {
                        homeScreen.render()
                    }
                    composableTab(
                        route = Screens.TAB_NAVIGATION_ROUTE,
                        activity = activity,
                    ) {
                        HomeTabScreen(
                            activity = activity
                        ).render()
                    }
                    homeScreen.declareGraph(this)
                }
            }
        }
    }
}
