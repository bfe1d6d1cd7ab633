package listeners

import android.view.View
import com.example.myapplication.dialog.OTPVerifyDialogFragment

/**
 * The code dialog's button (kind 3): joins the four boxes, e.g. "1", "2", "3", "4" into "1234", and
 * hands a full code to the dialog's callback; an incomplete code sends nothing.
 */
class ResendClickListener(private val dialog: OTPVerifyDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val b = dialog.binding
        val otp = listOf(b.etOTP, b.etOTP1, b.etOTP2, b.etOTP3).joinToString("") { it.text.toString().trim() }
        if (otp.length == 4) dialog.callbackOTPFragment?.verify(dialog, otp)
    }
}
