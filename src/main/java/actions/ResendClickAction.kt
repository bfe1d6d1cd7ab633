package actions

import com.example.myapplication.dialog.OTPVerifyDialogFragment

/**
 * The code dialog's "Resend" link (kind 2): asks for a new code for the same number.
 */
class ResendClickAction(private val dialog: OTPVerifyDialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.callbackOTPFragment?.resend(dialog)
    }
}
