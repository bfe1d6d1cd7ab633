/*
 * Refreshes the activity's home view model whenever navigation lands on the "home" route, and
 * ignores every other destination.
 */
package app.home.ui

import com.example.myapplication.home.HomeActivity
import navigation.NavController
import navigation.NavDestination

class HomeDestinationListener(val activity: HomeActivity) {

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        if (destination.route == "home") {
            activity.homeViewModel.refresh()
        }
    }

}
