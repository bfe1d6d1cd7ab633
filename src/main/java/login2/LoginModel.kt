/*
 * Immutable data class holding the phone number, country code, error message, loading flag and
 * navigation flags.
 */
package login2

/**
 * Every field defaults to null or false, so LoginModel() gives a blank starting state.
 */
data class LoginModel(
    val etPhoneNumber: String? = null,
    val etCountryCode: String? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val loginSuccess: Boolean = false,
    val otpSent: Boolean = false,
    val moveToHome: Boolean = false,
    val signUpOnboarding : Boolean = false,
)
