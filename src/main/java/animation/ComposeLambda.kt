package animation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.home.ui.LogoutDialog
import com.example.myapplication.home.HomeActivity

/** Composable content of the home's graph by index; 8 is the "logout" dialog (HomeRouteLambda). */
class ComposeLambda(val activity: HomeActivity, val index: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (index == 8) LogoutDialog(activity, activity.navController)
    }
}
