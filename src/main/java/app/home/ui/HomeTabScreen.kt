package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.myapplication.home.HomeActivity

/** The home's two ways to book: a ride now (to the search) or a scheduled one. */
class HomeTabScreen(private val activity: HomeActivity) {
    @Composable
    fun render() {
        Column {
            Text("Ride", Modifier.clickable { activity.navController.navigate("rideSearch") })
            Text("Schedule", Modifier.clickable { activity.navController.navigate("scheduleRide") })
        }
    }
}
