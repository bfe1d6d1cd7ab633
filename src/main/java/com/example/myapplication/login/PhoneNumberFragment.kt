/*
 * Builds the phone-number login screen by looking up its views into a binding, asking
 * AuthViewModel for the allowed auth channels using the last known location, and then reacting to
 * the view model's two LiveData streams. authState drives a single progress dialog and error
 * toasts, while uiState moves on to the OTP screen once a code has been sent. The phone field
 * enables its button once the text reaches a minimum length taken from the allowed channel, and
 * the button hands the typed number to savePhoneData. Two text links open the terms URL stored in
 * shared preferences and an e-mail chooser.
 */
package com.example.myapplication.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import auth.AuthUIState
import auth.AuthViewModel
import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.zNetwork.models.authRequestModel.AvailableAuthChannelRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.AvailableAuthChannelResponseModel
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import databinding.FragmentBinding
import app.helpers.NotificationHelper
import app.location.LocationHelper
import production.rydecust.customer.R
import views.ViewLookup

class PhoneNumberFragment : Fragment() {

   /**
    * Assigned in onCreateView, so it may only be used from onViewCreated on; any earlier access
    * throws because it is lateinit.
    */
   lateinit var binding: FragmentBinding
    /**
     * Non-null only while a dialog is showing; showProgressDialog and dismissProgressDialog keep
     * it that way.
     */
    var progressDialog : CustomProgressDialogFragment? = null

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment itself.
     */
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_phone_number, container, false)

        // Every child view is required; the first one missing aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // A view that exists but has another type fails this cast with a ClassCastException
        // instead of the missing-view error.
        val btnPhoneNumber = ViewLookup.findChildViewById(view, R.id.btn_phoneNumber) as MaterialButton?
            ?: throw missingView(R.id.btn_phoneNumber)
        val ccp = ViewLookup.findChildViewById(view, R.id.ccp) as CountryCodePicker?
            ?: throw missingView(R.id.ccp)
        val etPhoneNumber = ViewLookup.findChildViewById(view, R.id.et_phoneNumber) as EditText?
            ?: throw missingView(R.id.et_phoneNumber)
        val tvAppVersion = ViewLookup.findChildViewById(view, R.id.tv_app_version) as TextView?
            ?: throw missingView(R.id.tv_app_version)
        val tvContactUse = ViewLookup.findChildViewById(view, R.id.tv_contact_use) as TextView?
            ?: throw missingView(R.id.tv_contact_use)
        val tvEnterPhoneNumber = ViewLookup.findChildViewById(view, R.id.tv_enterPhoneNumber) as TextView?
            ?: throw missingView(R.id.tv_enterPhoneNumber)
        val tvEnterPhoneNumberDesc = ViewLookup.findChildViewById(view, R.id.tv_enterPhoneNumberDesc) as TextView?
            ?: throw missingView(R.id.tv_enterPhoneNumberDesc)
        val tvTermsAndCondition = ViewLookup.findChildViewById(view, R.id.tv_terms_and_condition) as TextView?
            ?: throw missingView(R.id.tv_terms_and_condition)
        val tvTermsAndConditionDescription =
            ViewLookup.findChildViewById(view, R.id.tv_terms_and_condition_description) as TextView?
                ?: throw missingView(R.id.tv_terms_and_condition_description)

        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        binding = FragmentBinding(
            view as ConstraintLayout, btnPhoneNumber, ccp, etPhoneNumber, tvAppVersion,
            tvContactUse, tvEnterPhoneNumber, tvEnterPhoneNumberDesc, tvTermsAndCondition,
            tvTermsAndConditionDescription
        )

        // With no last location the safe call yields null and toString turns it into the string
        // "null", so the request still goes out.
        val latitude = LocationHelper.lastLocation?.latitude.toString()
        val longitude = LocationHelper.lastLocation?.longitude.toString()
        // Runs each time the view is created, so coming back to this screen asks for the channels
        // again.
        viewModel.getAllowedChannels(AvailableAuthChannelRequestModel(latitude, longitude))

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is the lifecycle owner, so this observer is removed when this view goes away.
        viewModel.authState.observe(viewLifecycleOwner, {
            // ActionState leaves the dialog as it is; every other state except Loading closes it.
            when(it){
                is AuthUIState.ActionState -> {}
                is AuthUIState.Loading -> {
                    showProgressDialog()
                }
                is AuthUIState.Error -> {
                    dismissProgressDialog()
                    // A String is shown as it is and an Int is read as a string resource id; a
                    // message of any other type shows no toast.
                    if(it.message is String){
                        activity?.let { context ->
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else if(it.message is Int){
                        activity?.let { context ->
                            Toast.makeText(context, resources.getString(it.message), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                is AuthUIState.ViewState -> {
                    dismissProgressDialog()
                    when(it.mode){
                        DEFAULT_MODE -> {
                            // default state
                        }
                    }
                }
                else ->{
                    dismissProgressDialog()
                }
            }
        })

        // Once the code is sent the OTP screen opens; the flag is cleared so it opens once a code.
        viewModel.uiState.observe(viewLifecycleOwner) {
            // Clearing the flag first matters: a new view observer receives the latest value, so
            // leaving it true would open the OTP screen again on return.
            if (it.otpSent) {
                viewModel.uiState.value = it.copy(otpSent = false)
                findNavController().navigate(R.id.action_phoneNumberFragment_to_OTPFragment)
            }
        }

        binding.apply {
            val phoneData = AuthViewModel.phoneNumberData.value
            if(!phoneData.isNullOrEmpty()){
                // Strips the stored country code from the stored number so the field shows only
                // the rest, e.g. "+15551234" with code "+1" becomes "5551234"; replace removes
                // every occurrence of the code.
                val phone = AuthViewModel.phoneNumberData.value!!.replace(AuthViewModel.countryCodeData.value!!, "")
                (etPhoneNumber as EditText).setText(phone)
            }
            (btnPhoneNumber as MaterialButton).setOnClickListener {
                val phone = (binding.etPhoneNumber as EditText).text.toString()
                viewModel.savePhoneData(phone, viewModel.allowedAuthChannel?.phone_channel, etPhoneNumber)
            }
            (etPhoneNumber as EditText).addTextChangedListener {
                // The elvis binds before the comparison, so the minimum length is phone_channel,
                // or 2 while no channel is loaded; with 2, one digit keeps the button disabled and
                // the second digit enables it.
                if((binding.etPhoneNumber as EditText).text.length >= viewModel.allowedAuthChannel?.phone_channel ?: 2)
                    btnPhoneNumber.isEnabled = true
                else btnPhoneNumber.isEnabled = false
            }
            (tvTermsAndCondition as TextView).setOnClickListener {
                openTermsOfUse()
            }
            (tvContactUse as TextView).setOnClickListener {
                contactUs()
            }
            (tvTermsAndConditionDescription as TextView).setOnClickListener {
            }
            (tvAppVersion as TextView).text = "${this@PhoneNumberFragment.getString(R.string.version)} 654"

        }
    }

    private fun showProgressDialog(){
        // Repeated Loading states show a single dialog; a new one is created only after
        // dismissProgressDialog has cleared the field.
        if(progressDialog == null){
            progressDialog = CustomProgressDialogFragment()
            progressDialog?.show(parentFragmentManager, CustomProgressDialogFragment().tag)
        }
    }

    fun openTermsOfUse(){
        try {
            val preferences = NotificationHelper.getPreferences()
            // The channel response is read back as JSON from shared preferences under
            // "allowedAuthChannel"; when that key is absent, the response and its URL are null.
            val allowedChannelJson = preferences.sharedPreferences.getString("allowedAuthChannel", null)
            val availableChannelsResponse = if (allowedChannelJson != null)
                preferences.jsonParser.parse(AvailableAuthChannelResponseModel::class.java, allowedChannelJson)
                        as AvailableAuthChannelResponseModel?
            else null
            val i = Intent(Intent.ACTION_VIEW,
                Uri.parse(availableChannelsResponse?.terms_of_use_url))
            // Any exception here, such as no app being able to open the URL, is caught and only
            // printed.
            startActivity(i)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    fun contactUs(){

        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example",null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body")
        // The chooser lets the user pick which mail app handles the mailto intent.
        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }

    private fun dismissProgressDialog(){
        progressDialog?.let {
            it.dismiss()
            // Clearing the field lets the next Loading state show a fresh dialog.
            progressDialog = null
        }
    }

    companion object {
        /**
         * Matched against the mode of a ViewState; any other mode does nothing.
         */
        const val DEFAULT_MODE = 0
    }
}
