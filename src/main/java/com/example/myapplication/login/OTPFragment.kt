/*
 * Lets the user enter a four-part code for the phone number held in AuthViewModel's shared data,
 * then submit it to the view model shared through the parent fragment. Text watchers link each
 * field to the next, key listeners link each to the previous, and text changes re-check the
 * button. A clipboard listener fills the fields from newly copied text and is removed with the
 * view. Back returns to the number screen, and uiState changes go to OtpStateHandler.
 */
package com.example.myapplication.login

import android.content.ClipboardManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.myapplication.dialog.CustomProgressDialogFragment
import auth.AuthViewModel
import androidx.core.widget.addTextChangedListener
import login.OtpBackspaceListener
import login.OtpFocusWatcher
import login.OtpStateHandler
import app.text.linkifyText
import app.helpers2.checkNotEmpty
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import production.rydecust.customer.databinding.FragmentOTPBinding
import production.rydecust.customer.R

class OTPFragment : Fragment() {

    lateinit var binding: FragmentOTPBinding
    var progressDialog: CustomProgressDialogFragment? = null
    private val viewModel: AuthViewModel by viewModels({ requireParentFragment() })
    companion object {
        const val INITIAL_STATE = 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOTPBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to the view lifecycle; popUpTo numberFragment2 inclusive removes that entry and
        // everything above it before navigating, so the number screen is not stacked twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate( R.id.action_OTPFragment2_to_numberFragment2, null, NavOptions.Builder().setPopUpTo(
                R.id.numberFragment2, inclusive = true ).build())
        }

        // !! throws if phoneNumberData holds no value when the view is created.
        binding.tvEnterOTPDesc.text = AuthViewModel.phoneNumberData.value!!
        binding.btnOTP.setOnClickListener { InitialStartOnClickListener() }
        // The resend text is paired with a lambda that calls sendOtp with the current phone number
        // and country code; either being null throws at tap time.
        linkifyText(binding.tvResendOTP,
            getString(R.string.resend)                            to {
                viewModel.sendOtp(AuthViewModel.phoneNumberData.value!!, AuthViewModel.countryCodeData.value!!)
            })



        // Each watcher gets its field and the next one, in the order etOTP, etOTP1, etOTP2,
        // etOTP3; the last has no next field and takes the button check instead.
        binding.etOTP.addTextChangedListener(OtpFocusWatcher(binding.etOTP,binding.etOTP1))
        binding.etOTP1.addTextChangedListener(OtpFocusWatcher(binding.etOTP1,binding.etOTP2))
        binding.etOTP2.addTextChangedListener(OtpFocusWatcher( binding.etOTP2,binding.etOTP3))
        binding.etOTP3.addTextChangedListener(OtpFocusWatcher(binding.etOTP3,null){ InitialStartEnableBut() })

        // Backspace listeners run the other way, pairing each field with the one before it; the
        // first field has none.
        binding.etOTP.setOnKeyListener(OtpBackspaceListener(binding.etOTP, null))
        binding.etOTP1.setOnKeyListener(OtpBackspaceListener(binding.etOTP1, binding.etOTP))
        binding.etOTP2.setOnKeyListener(OtpBackspaceListener(binding.etOTP2, binding.etOTP1))
        binding.etOTP3.setOnKeyListener(OtpBackspaceListener(binding.etOTP3, binding.etOTP2))
        // etOTP3 is absent here because its re-check is the lambda given to its watcher above.
        binding.etOTP.addTextChangedListener { InitialStartEnableBut() }
        binding.etOTP1.addTextChangedListener { InitialStartEnableBut() }
        binding.etOTP2.addTextChangedListener { InitialStartEnableBut() }

        viewModel.uiState.observe(viewLifecycleOwner, OtpStateHandler(this, 1))

        // The cast throws if no clipboard service is returned.
        val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java) as ClipboardManager
        val pasteListener = ClipboardManager.OnPrimaryClipChangedListener {
            if (clipboardManager.hasPrimaryClip()) {
                val clip = clipboardManager.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    // Clip items without text become an empty string and fail the length check.
                    val copiedText = clip.getItemAt(0).text?.toString() ?: ""
                    // Only a text with at least one character per field can fill the code
                    if (copiedText.length >= 4) {
                        // Only the first four characters are used, so "123456" fills the fields
                        // with 1, 2, 3 and 4; each setText also fires that field's text watchers.
                        binding.etOTP.setText(copiedText[0].toString())
                        binding.etOTP1.setText(copiedText[1].toString())
                        binding.etOTP2.setText(copiedText[2].toString())
                        binding.etOTP3.setText(copiedText[3].toString())
                    }
                    // The clip is cleared whenever it has an item, even when the text was too
                    // short to use.
                    clipboardManager.clearPrimaryClip()
                }
            }
        }
        // Only clip changes after this point are seen, so text copied before the screen opened is
        // not pasted.
        clipboardManager.addPrimaryClipChangedListener(pasteListener)
        // Removed with the view, so a screen that is gone neither fills old boxes nor clears the clip.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) clipboardManager.removePrimaryClipChangedListener(pasteListener) })

    }

    private fun InitialStartOnClickListener() {
        // Trimmed field texts are joined in order, e.g. "1", "2", "3", "4" gives "1234";
        // handleReqOTP is called only when checkNotEmpty accepts the result.
        var otp = binding.etOTP.text.toString().trim()
        otp += binding.etOTP1.text.toString().trim()
        otp +=  binding.etOTP2.text.toString().trim()
        otp += binding.etOTP3.text.toString().trim()
        if(otp.checkNotEmpty(otp)){
            viewModel.handleReqOTP(otp)
        }
    }

    // The button can be used once every code field has been filled
    private fun InitialStartEnableBut() {
        // Text of only spaces counts as empty.
        binding.btnOTP.isEnabled = binding.etOTP.text.toString().trim().isNotEmpty() &&
            binding.etOTP1.text.toString().trim().isNotEmpty() &&
            binding.etOTP2.text.toString().trim().isNotEmpty() &&
            binding.etOTP3.text.toString().trim().isNotEmpty()
    }



}
