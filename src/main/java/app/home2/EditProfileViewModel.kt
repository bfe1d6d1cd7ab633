/*
 * Holds the edit-profile screen state and starts its network calls. On creation it seeds the state
 * from the stored user data and then calls reloadProfile, whose ReloadProfileCallback writes the
 * reply back into _state. Photo uploads go through ImageUploadAction and SuccessCallback, which
 * also end in reloadProfile. The callbacks in this package write _state directly, which is why it
 * is public and mutable.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GenericRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import app.util.launch
import pl.MutableStateFlow
import com.example.myapplication.home.ProfilePhotoUploader
import java.io.File

class EditProfileViewModel : ViewModel(), ProfilePhotoUploader {

    /**
     * Starts with refreshing false and an empty UserData until the init block replaces it with the
     * stored one.
     */
    val _state = MutableStateFlow(
        EditProfileViewState(
            refreshing = false,
            userData = UserData()
        )
    )
    val repository = WalletRepository()
    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            val userData: UserData? =
                NotificationHelper.getPreferences().getUserData()?.userData
            // The !! throws when no user data is stored, so a saved login is a precondition for
            // creating this view model.
            _state.value = EditProfileViewState(isLoading.value, userData!!)
            reloadProfile()
        }
        viewModelScope.launch {
            runCatching {
                isLoading.value = true
            }
            isLoading.value = false
        }
    }

    fun reloadProfile() {
        // Sets refreshing and clears any earlier error before the request; one of the callbacks
        // later sets refreshing back to false.
        _state.value = _state.value.copyWith(refreshing = true, errorMessage = null)

        val baseRequest = GenericRequestModel(
            NotificationHelper.getPreferences().getAuthToken()
        )

        repository.apiService
            .reloadUserProfile(baseRequest)
            .enqueue(ReloadProfileCallback(this))
    }


    // A picked photo (HomeActivity's profileHandler) is sent as the multipart profile update.
    override fun uploadProfilePhoto(file: File, onUploaded: () -> Unit) {
        // SuccessCallback calls onUploaded only when the server replies with the OKAY flag.
        viewModelScope.launch { ImageUploadAction(file, this@EditProfileViewModel, onUploaded)() }
    }
}
