/*
 * Moves through the four OTP fields as digits are typed: a one-character entry in any of the first
 * three fields passes focus to nextView, and the same entry in et_OTP3 runs the supplied action
 * instead.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import production.rydecust.customer.R

class OtpFocusWatcher @JvmOverloads constructor(
    private val currentView: EditText,
    private val nextView: EditText?,
    private val verifyAndPerformAction: () -> Unit = NoOpAction,
) : TextWatcher {

    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val str = editable.toString()
        Log.d("GenericTextWatcher", "GenericTextWatcher length=${str.length}")

        when (currentView.id) {
            // Only a length of exactly 1 moves on; for example, a pasted "12" leaves the focus
            // where it is.
            R.id.et_OTP -> if (str.length == 1) nextView!!.requestFocus()
            R.id.et_OTP1 -> if (str.length == 1) nextView!!.requestFocus()
            R.id.et_OTP2 -> if (str.length == 1) nextView!!.requestFocus()
            R.id.et_OTP3 -> if (str.length == 1) verifyAndPerformAction.invoke()
        }
    }
}
