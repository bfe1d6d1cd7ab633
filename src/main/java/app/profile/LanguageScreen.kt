package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import account.LocaleViewModel
import app.helpers.AppConstants
import app.home.lambdas.StateSetterLambda
import production.rydecust.customer.R

/**
 * The "LanguagePreferences" route: the languages the server offers (POST /fetch_active_locales),
 * by name; choosing one sets it as the app's language.
 */
@Composable
fun LanguageScreen(navController: NavHostController, viewModel: LocaleViewModel = viewModel()) {
    val locales = viewModel.uiState.collectAsState().value
    Column {
        Image(painterResource(R.drawable.ic_back), "Back", Modifier.clickable { navController.popBackStack() })
        Text("Language")
        // Choosing a language goes through the locale rows' setter (ItemRowContent kind 1), with the
        // locale code as the row's click hands it on (DispatchLambda 20).
        val chosen = remember { mutableStateOf(AppConstants.language) }
        locales.data.forEach { locale ->
            Text(locale.name.orEmpty(), Modifier.clickable { StateSetterLambda(chosen, 10)(locale.locale.toString()) })
        }
        locales.error?.let { Text(it) }
    }
}
