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
import account.LocaleViewModel
import production.rydecust.customer.R

/**
 * The "LanguagePreferences" route: the languages the server offers (POST /fetch_active_locales),
 * by name.
 */
@Composable
fun LanguageScreen(navController: NavHostController, viewModel: LocaleViewModel = viewModel()) {
    val locales = viewModel.uiState.collectAsState().value
    Column {
        Image(painterResource(R.drawable.ic_back), "Back", Modifier.clickable { navController.popBackStack() })
        Text("Language")
        locales.data.forEach { Text(it.name.orEmpty()) }
        locales.error?.let { Text(it) }
    }
}
