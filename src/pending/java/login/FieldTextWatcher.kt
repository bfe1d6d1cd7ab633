/*
 * One text watcher shared by several login screens, with kind selecting the behaviour. Kinds 0, 2
 * and 3 enable a fragment's button only while its text is not blank. Kind 1 spreads a
 * four-character entry over the four OTP fields. Kind 4 passes a normalized query to an f_2
 * adapter and sets view visibility from the result. target must have the type that each kind casts
 * it to, and kind 4 acts in onTextChanged while the others act in afterTextChanged.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.example.myapplication.login.EmailFragment
import com.example.myapplication.login.OTPFragment
import com.example.myapplication.login.PhoneNumberFragment
import com.example.myapplication.login.UsernameFragment
import com.hbb20.CountryCodePicker
import ji.f_2
import app.helpers2.AppHelpers
import java.util.Locale

class FieldTextWatcher(
    private val target: Any?,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only kind 4 reacts here; this runs before afterTextChanged, where the kind 4 branch is
     * empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            4 -> {
                val adapter = target as f_2
                val search = s!!.toString()
                val emptyView = adapter.c
                // adapter.c is hidden first and made visible again below only when the result is
                // empty.
                adapter.c.visibility = View.GONE

                // The query is lowercased and a single leading plus sign is dropped, so "+44"
                // becomes "44".
                val normalized = search.lowercase(Locale.getDefault())
                    .let { query ->
                        if (query.isNotEmpty() && query[0] == '+') query.substring(1) else query
                    }

                // The result of adapter.a for the query is stored back into adapter.a before the
                // size check and the refresh.
                adapter.a = adapter.a(normalized)

                if (adapter.a.size == 0) {
                    emptyView.visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged()
                // trim drops every character up to and including space, so input such as "  "
                // counts as empty and hides adapter.i.
                if (s.toString().trim { it <= ' ' } == "") adapter.i.visibility = View.GONE
                else adapter.i.visibility = View.VISIBLE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val fragment = target as EmailFragment
                // A null Editable leaves the button state as it was.
                s?.let { text ->
                    AppHelpers.setButtonEnabled(
                        fragment.binding.btnEmail,
                        text.isNotBlank()
                    )
                }
            }

            1 -> {
                val otpFragment = target as OTPFragment
                val str = s.toString()
                Log.d("GenericTextWatcher", "GenericTextWatcher length=${str.length}")
                // Text of one character or less falls through with no action. Longer text acts
                // only at exactly four characters: "1234" puts 1, 2, 3 and 4 into otp1 through
                // otp4, while "123" is ignored.
                if (str.length > 1) {
                    // User pasted/typed a full OTP, manually distribute the digits
                    if (str.length == 4) {
                        otpFragment.binding.otp1.setText(str[0].toString())
                        otpFragment.binding.otp2.setText(str[1].toString())
                        otpFragment.binding.otp3.setText(str[2].toString())
                        otpFragment.binding.otp4.setText(str[3].toString())
                    }
                    return
                }

            }

            2 -> {
                val fragment = target as PhoneNumberFragment
                s?.let { text ->
                    AppHelpers.setButtonEnabled(
                        fragment.binding.btnPhoneNumber,
                        text.isNotBlank()
                    )
                }
            }

            3 -> {
                val fragment = target as UsernameFragment
                s?.let { text ->
                    AppHelpers.setButtonEnabled(
                        fragment.binding.btnUsername,
                        text.isNotBlank()
                    )
                }
            }

            4 -> {}

            else -> {
                val picker = target as CountryCodePicker

            }
        }
    }
}
