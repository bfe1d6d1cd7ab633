package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import android.content.Context
import android.content.Intent
import app.image.NetworkImage
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.home2.EditProfileViewModel
import com.example.myapplication.dialog.AccountDeletionDialog
import deletion.DeletionCallback
import kotlinx.coroutines.launch
import profile.AccountDeletionTask
import profile.ProfileViewModel
import profile.profile
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.home.ProfileHandler
import production.rydecust.customer.R

/**
 * The "editProfile" route: the user's name, e-mail, country code and phone from the reloaded
 * profile (POST /reload_my_profile); Save sends them (UpdateProfileAction, POST
 * /update_user_profile), and a changed number goes on to its one-time code. While this screen is
 * open, a photo picked in HomeActivity goes to its view model (profileHandler): the user's photo
 * (the placeholder when none), tapped, opens the system's image picker through HomeActivity's photoPicker.
 */
@Composable
fun EditProfileScreen(navController: NavHostController, viewModel: EditProfileViewModel = viewModel()) {
    val state = viewModel._state.collectAsState().value
    val context = LocalContext.current
    val user = state.userData
    val countryCodeText = user?.countryCode?.toString().orEmpty()
    // The fields start from the profile shown and start again when a reload brings a new one.
    val name = remember(user) { mutableStateOf(user?.userName.orEmpty()) }
    val email = remember(user) { mutableStateOf(user?.userEmail.orEmpty()) }
    val countryCode = remember(user) { mutableStateOf(countryCodeText) }
    val phone = remember(user) { mutableStateOf(user?.phoneNo.orEmpty().removePrefix("+").removePrefix(countryCodeText)) }
    DisposableEffect(viewModel) {
        val home = context as? HomeActivity
        home?.profileHandler = object : ProfileHandler { override val viewModel = viewModel }
        onDispose { home?.profileHandler = null }
    }
    Column {
        Image(painterResource(R.drawable.ic_back), "Back", Modifier.clickable { navController.popBackStack() })
        Text("Edit Profile")
        NetworkImage(user?.userImage.orEmpty(), Modifier.testTag("photo").clickable {
            (context as? HomeActivity)?.photoPicker?.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }, R.drawable.user_placeholder)
        TextField(name.value, { name.value = it }, Modifier.testTag("name"))
        TextField(email.value, { email.value = it }, Modifier.testTag("email"))
        TextField(countryCode.value, { countryCode.value = it }, Modifier.testTag("countryCode"))
        TextField(phone.value, { phone.value = it }, Modifier.testTag("phone"))
        state.errorMessage?.let { Text(it) }
        Button(onClick = UpdateProfileAction(viewModel, name, email, countryCode, phone, context) {}) { Text("Save") }
        DeleteAccountRow(context)
    }
}

/**
 * The profile's delete-account row: with no request pending it asks, in AccountDeletionDialog, for
 * the request; with one pending (requestedForAccountDeletion 1) it withdraws it at once. The
 * first commit's body for it is case 11 of app.lambda.DispatchLambda, which stays out with that
 * merged class.
 */
@Composable
private fun DeleteAccountRow(context: Context, viewModel: ProfileViewModel = viewModel()) {
    val requested = viewModel.uiState.collectAsState().value.profile.requestedForAccountDeletion
    val label = if (requested == 1) R.string.withdraw_delete_account else R.string.delete_account
    Text(context.getString(label), Modifier.clickable {
        if (viewModel.uiState.value.profile.requestedForAccountDeletion != 1) {
            val dialog = AccountDeletionDialog()
            dialog.callback = DeletionCallback(viewModel)
            dialog.show((context as AppCompatActivity).supportFragmentManager, "AccountDeletionDialog")
        } else {
            viewModel.viewModelScope.launch { AccountDeletionTask(viewModel, "", null)(this) }
        }
    })
}
