package login2

/**
 * Immutable login screen state; phone number and country code may be null.
 */
data class LoginModel(
    val etPhoneNumber: String?,
    val etCountryCode: String?,
    val errorMessage: String?,
    val isLoading: Boolean,
    val loginSuccess: Boolean,
    val otpSent: Boolean,
    val moveToHome: Boolean,
    val signUpOnboarding : Boolean,
)
