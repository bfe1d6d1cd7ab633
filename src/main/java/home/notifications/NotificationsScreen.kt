package home.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import production.rydecust.customer.R

/**
 * The "notifications" route (drawer item 0): the pushes sent to the user (POST
 * /fetch_pushes_for_user), each with its title, text, and the date and time it arrived.
 */
@Composable
fun NotificationsScreen(navController: NavHostController, viewModel: HomeViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState().value
    Column {
        Image(painterResource(R.drawable.ic_back), "Back", Modifier.clickable { navController.popBackStack() })
        Text("Notifications")
        state.notificationList.forEach {
            Column {
                Text(it.title)
                Text(it.description)
                Text("${it.date.orEmpty()} ${it.time.orEmpty()}")
            }
        }
        state.errorMessage?.let { Text(it) }
    }
}
