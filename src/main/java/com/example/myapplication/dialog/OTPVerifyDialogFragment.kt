/*
 * Shows a dialog where the user types a one-time code into four boxes for a given phone number. It
 * also wires up resend actions, focus movement between the boxes and Android's SMS user consent
 * flow. onCreateView inflates and binds the layout and registers an SMS receiver on API 26 and
 * above. onViewCreated then fills text and listeners, so binding must already exist. The
 * receiverRegistered flag is shared by onCreateView, onPause and onResume, so the receiver is
 * registered again once after each pause.
 */
package com.example.myapplication.dialog

import actions.ResendClickAction
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.helpers.SmsListener
import app.helpers.SmsRetrieverReceiver
import app.profile.ProfileModel
import bindings.FragmentBinding
import callbacks.TaskListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import compat.compatRegisterReceiver
import extensions.linkifyText
import listeners.ResendClickListener
import login.OtpBackspaceListener
import login.OtpFocusWatcher
import otp.OTPCallback
import production.rydecust.customer.R

class OTPVerifyDialogFragment : DialogFragment(),SmsListener{
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    /**
     * countryCode and phone must be assigned before the view is created, because onViewCreated
     * reads them with no check.
     */
    lateinit var countryCode: String
    lateinit var phone: String
    lateinit var profile: ProfileModel
    /**
     * If construction fails in onCreateView, this stays unset, and the later unregister calls
     * throw inside their own try blocks.
     */
    lateinit var broadcastReceiver: SmsRetrieverReceiver
    /**
     * Keeps onResume from registering the receiver a second time while it is still registered.
     */
    private var receiverRegistered = false
    // What the code is checked with (set by the profile screen's phone change).
    var callbackOTPFragment: OTPCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Parts are joined with no separator, so "+1" and "5550100" show as "+15550100" after the
        // label.
        binding.tvEnterOTPDesc.text = getString(R.string.enter_otp_recieved_on) + countryCode + phone
        binding.btnOTP.setOnClickListener(ResendClickListener(this, 3))
        binding.tvResendOTP.linkifyText(
            Pair(
                getString(R.string.resend),
                ResendClickAction(this, 2)
            )
        )
        // Each OTP box moves focus on to the next one once filled
        binding.etOTP.addTextChangedListener(OtpFocusWatcher(binding.etOTP, binding.etOTP1))
        binding.etOTP1.addTextChangedListener(OtpFocusWatcher(binding.etOTP1, binding.etOTP2))
        binding.etOTP2.addTextChangedListener(OtpFocusWatcher(binding.etOTP2, binding.etOTP3))
        // The last box has no next box, so focus stays there once it is filled.
        binding.etOTP3.addTextChangedListener(OtpFocusWatcher(binding.etOTP3, null))

        // Each OTP box steps back to the previous one on key events
        binding.etOTP.setOnKeyListener(OtpBackspaceListener (binding.etOTP, null))
        binding.etOTP1.setOnKeyListener(OtpBackspaceListener(binding.etOTP1, binding.etOTP))
        binding.etOTP2.setOnKeyListener(OtpBackspaceListener(binding.etOTP2, binding.etOTP1))
        binding.etOTP3.setOnKeyListener(OtpBackspaceListener(binding.etOTP3, binding.etOTP2))
        // Start the SMS user consent flow for any sender
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener(TaskListener(17))
        task.addOnFailureListener(TaskListener(18))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.layout_otp_dialog,container,false)
        binding = FragmentBinding.bind(view)
        try {
            broadcastReceiver =
                SmsRetrieverReceiver(this, requireActivity())
            // Below API 26 nothing is registered and the flag stays false; onResume checks the
            // same version, so no receiver is ever registered there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireContext().compatRegisterReceiver(
                    broadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    4
                )
                receiverRegistered = true
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // Clears the window background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root

    }

    override fun onDestroy() {
        try {
            // onPause has usually unregistered already, so this call normally throws, and the
            // exception is caught here.
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        try {
            // Cleared before unregistering, so onResume still re-registers even if the unregister
            // throws.
            receiverRegistered = false
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }
    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        // On first show the flag is already true from onCreateView, so registration happens here
        // only after a pause.
        if (!receiverRegistered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                requireContext().compatRegisterReceiver(
                    broadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    4
                )
                receiverRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
