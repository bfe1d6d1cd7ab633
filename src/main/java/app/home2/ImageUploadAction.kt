/*
 * Builds a multipart form request that sends a new profile picture together with the stored auth
 * token and the device fields of a default BaseRequestModel, then enqueues it on the view model's
 * API service. The reply goes to SuccessCallback, which calls the caller's onSuccess and reloads
 * the profile when the server accepts it, or records an error in the view model's state otherwise.
 */
package app.home2

import app.helpers.NotificationHelper
import app.map.PartFactory
import com.example.myapplication.zNetwork.models.BaseRequestModel
import java.io.File
import wl.MediaType.Companion.toMediaType
import wl.MultipartBody
import wl.RequestBody.Companion.asRequestBody

class ImageUploadAction(
    private val imageFile: File,
    private val viewModel: EditProfileViewModel,
    private val onSuccess: () -> Unit
) {
    /**
     * Although it is a suspend function, invoke does not wait for the upload: enqueue returns at
     * once and the result arrives through the callback.
     */
    suspend operator fun invoke() {

        val builder = MultipartBody.Builder()
        // FORM makes the body multipart/form-data, so each field added below travels as its own
        // named part.
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "access_token",
            NotificationHelper.getPreferences().getAuthToken()
        )
        // Each device field is read from a freshly built BaseRequestModel, so its default values
        // are what the server receives.
        builder.addFormDataPart(
            "app_version",
            BaseRequestModel().app_version
        )
        builder.addFormDataPart(
            "customer_package_name",
            BaseRequestModel().customer_package_name
        )
        builder.addFormDataPart(
            "device_type",
            BaseRequestModel().device_type
        )
        builder.addFormDataPart(
            "locale",
            BaseRequestModel().locale
        )
        builder.addFormDataPart(
            "login_type",
            BaseRequestModel().login_type
        )
        builder.addFormDataPart(
            "operator_token",
            BaseRequestModel().operator_token
        )
        builder.addFormDataPart(
            "device_name",
            BaseRequestModel().device_name
        )
        builder.addFormDataPart(
            "os_version",
            BaseRequestModel().os_version
        )

        builder.addPart(
            PartFactory.createFormData(
                "updated_user_image",
                this.imageFile.name,
                this.imageFile.asRequestBody("image/*".toMediaType())
            )
        )

        this.viewModel.repository.apiService
            .updateUserProfilePicture(builder.build())
            .enqueue(SuccessCallback(viewModel, onSuccess))
    }

}
