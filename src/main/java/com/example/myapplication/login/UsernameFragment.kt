/*
 * Builds the screen where the user types a name. It looks up the required views into a binding and
 * enables the button while the text field holds any text. On click it either shows an error for a
 * blank name or navigates to the e-mail screen, passing the trimmed name under the key "name".
 */
package com.example.myapplication.login

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import production.rydecust.customer.R
import views.ViewLookup

class UsernameFragment : Fragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }
    lateinit var binding : b_2

    /**
     * Every lookup must succeed before the binding is built, so a layout without one of these ids
     * fails here rather than later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_username, container, false)

        // Every child view is required; the first one missing aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val btnUsername = ViewLookup.findChildViewById(view, R.id.btn_username) as MaterialButton?
            ?: throw missingView(R.id.btn_username)
        val etUsername = ViewLookup.findChildViewById(view, R.id.et_username) as EditText?
            ?: throw missingView(R.id.et_username)
        val tvEnterUsername = ViewLookup.findChildViewById(view, R.id.tv_enterUsername) as TextView?
            ?: throw missingView(R.id.tv_enterUsername)
        val tvEnterUsernameDesc = ViewLookup.findChildViewById(view, R.id.tv_enterUsernameDesc) as TextView?
            ?: throw missingView(R.id.tv_enterUsernameDesc)
        val tvTermsAndPolicy = ViewLookup.findChildViewById(view, R.id.tv_termsAndPolicy) as TextView?
            ?: throw missingView(R.id.tv_termsAndPolicy)
        val tvTermsAndPolicyDesc = ViewLookup.findChildViewById(view, R.id.tv_termsAndPolicyDesc) as TextView?
            ?: throw missingView(R.id.tv_termsAndPolicyDesc)
        val tvYourNameTitle = ViewLookup.findChildViewById(view, R.id.tv_yourNameTitle) as TextView?
            ?: throw missingView(R.id.tv_yourNameTitle)

        // Built only after all seven lookups succeed; the root view must be a ConstraintLayout or
        // this cast throws.
        binding = b_2(
            view as ConstraintLayout, btnUsername, etUsername, tvEnterUsername, tvEnterUsernameDesc,
            tvTermsAndPolicy, tvTermsAndPolicyDesc, tvYourNameTitle
        )
        return binding.a as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.c as EditText).addTextChangedListener {
            // Any character counts, even spaces, so the button can be enabled for input that the
            // click handler still rejects.
            if((binding.c as EditText).text.isNotEmpty())
                (binding.b as MaterialButton).isEnabled = true
            else (binding.b as MaterialButton).isEnabled = false
        }
        (binding.b as MaterialButton).setOnClickListener {
            // A blank name stays here with the error; a name goes on to the e-mail screen with it.
            val name = (binding.c as EditText).text.toString().trim()
            // Because of the trim, "   " stays on this screen with the error, while "  Sam " is
            // passed on as "Sam".
            if (name.isEmpty()) (binding.c as EditText).error = getString(R.string.enter_username_error)
            else findNavController().navigate(R.id.action_usernameFragment_to_emailFragment, bundleOf("name" to name))
        }
    }
}
