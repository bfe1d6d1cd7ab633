package app.profile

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
import app.home2.HomeViewModel
import production.rydecust.customer.R

/**
 * The "ProfilePreferences" route: the user's push preferences (POST
 * /integrated_fetch_push_preference), each with its title, description and state. Only an editable
 * one (isEditable 1) can be tapped, which switches it (POST /update_push_preference).
 */
@Composable
fun PushPreferencesScreen(navController: NavHostController, viewModel: HomeViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState().value
    Column {
        Image(painterResource(R.drawable.ic_back), "Back", Modifier.clickable { navController.popBackStack() })
        Text("Notification preferences")
        state.localePrefList.forEach { pref ->
            val row = if (pref.isEditable == 1) Modifier.clickable { viewModel.updatePushPreference(pref, if (pref.status == 1) 0 else 1) } else Modifier
            Column(row) {
                Text(pref.title.orEmpty())
                Text(pref.content.orEmpty())
                Text(if (pref.status == 1) "On" else "Off")
            }
        }
        state.errorMessage?.let { Text(it) }
    }
}
