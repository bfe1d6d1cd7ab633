/*
 * Immutable snapshot of the edit-profile screen: a loading flag, the current user data and an
 * optional error text.
 */
package app.home2

import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class EditProfileViewState(
    val refreshing: Boolean,
    val userData: UserData?,
    val errorMessage: String? = null
) {
    /**
     * Keeps userData and changes only the flag and the error.
     */
    fun copyWith(
        refreshing: Boolean,
        errorMessage: String?
    ): EditProfileViewState {
        return copy(
            refreshing = refreshing,
            errorMessage = errorMessage
        )
    }
}
