package otp

/**
 * Told when the user closes a ConfirmationDialog.
 */
fun interface OtpCallback {
    fun onDismiss()
}
