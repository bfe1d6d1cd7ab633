package auth

/**
 * What the phone-number screen shows: progress, an error (a String, or an Int string resource),
 * or its view mode.
 */
sealed class AuthUIState {
    object ActionState : AuthUIState()
    object Loading : AuthUIState()
    data class Error(val message: Any?) : AuthUIState()
    data class ViewState(val mode: Int) : AuthUIState()
}
