/*
 * Collects an e-mail address and submits it with the name from the fragment arguments. Each edit
 * re-checks whether the button is enabled. A click runs the progress action, then calls signUp on
 * the view model shared through the parent fragment. Its callback runs the dismiss action, then
 * either opens home or shows the returned message as a short toast. binding is set in onCreateView
 * before onViewCreated attaches the listeners.
 */
package com.example.myapplication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.myapplication.dialog.CustomProgressDialogFragment
import auth.AuthViewModel
import app.launch.AppBootstrap
import login.DismissEmailDialogAction
import login.ShowProgressDialogAction
import production.rydecust.customer.databinding.FragmentEmailBinding

class EmailFragment : Fragment() {


    lateinit var binding: FragmentEmailBinding
    var progressDialog: CustomProgressDialogFragment? = null
    /**
     * Scoped to the parent fragment, so sibling fragments requesting it the same way get this
     * instance.
     */
    private val viewModel: AuthViewModel by viewModels({ requireParentFragment() })
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.etEmail.addTextChangedListener { InitialStartEnableBut() }
        binding.btnEmail.setOnClickListener { InitialStartOnClickListener() }


    }

    private fun InitialStartOnClickListener() {
        // Sends the name from the previous screen with the e-mail; a saved profile goes home.
        ShowProgressDialogAction(this).run()
        viewModel.signUp(requireArguments().getString("name")!!, binding.etEmail.text.toString().trim()) { success, message ->
            DismissEmailDialogAction(this).run()
            if (success) { AppBootstrap.openHomeScreen(requireActivity()); requireActivity().finish() }
            else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    // The button can be used once an e-mail address has been typed
    private fun InitialStartEnableBut() {
        // Because of the trim, input of only spaces keeps the button disabled.
        binding.btnEmail.isEnabled = binding.etEmail.text.toString().trim().isNotEmpty()
    }

}
