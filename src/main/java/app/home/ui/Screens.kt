package app.home.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.example.myapplication.home.HomeActivity

/** Routes of the home's own nav host that are not named in HomeRouteLambda. */
object Screens {
    const val TAB_NAVIGATION_ROUTE = "tabs"
}

/** Registers a tab screen of the home under [route]. */
fun NavGraphBuilder.composableTab(route: String, activity: HomeActivity, content: @Composable () -> Unit) {
    composable(route) { content() }
}

/** Switches the home's main screen to a route, as HomeActivityViewModel decides it. */
class ScreenChangeCallBack(private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(route: String) {
        activity.runOnUiThread { activity.navController.navigate(route) }
    }
}
