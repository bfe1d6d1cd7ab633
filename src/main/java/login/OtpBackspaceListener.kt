/*
 * Steps back through the OTP fields on backspace: when a field other than et_OTP is already empty,
 * the neighbouring field is cleared and focused, and the key is consumed.
 */
package login

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import production.rydecust.customer.R

class OtpBackspaceListener(
    private val currentView: EditText,
    private val nextField: EditText?,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // event must be non-null, and only a key-down delete is handled, so key-up and other keys
        // return false.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            if (currentView.id != R.id.et_OTP && currentView.text.isEmpty()) {
                // nextField must be non-null whenever this branch can be reached.
                nextField!!.setText(null)
                nextField.requestFocus()
                return true
            }
        }
        return false
    }
}
