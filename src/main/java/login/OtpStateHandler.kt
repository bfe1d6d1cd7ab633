/*
 * Reacts to OTP login state for OTPFragment. Kind 0 ignores its argument and navigates back to
 * number entry. Other kinds read a LoginModel, show progress or dismiss it and show errors while
 * the fragment is visible, then route to home or to username onboarding.
 */
package login

import androidx.navigation.fragment.findNavController
import com.example.myapplication.login.OTPFragment
import app.launch.AppBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login2.LoginModel
import production.rydecust.customer.R

class OtpStateHandler(
    private val fragment: OTPFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.findNavController()
                    .navigate(R.id.action_OTPFragment_to_EnterNumber)
            }

            else -> {
                // For any kind other than 0, the argument must be a LoginModel.
                val loginModel = p1 as LoginModel

                if (fragment.isVisible) {
                    if (loginModel.isLoading) {
                        // Each UI step is launched on Dispatchers.Main, so it is posted rather
                        // than run inline and can run after the navigation below.
                        CoroutineScope(Dispatchers.Main).launch {
                            OtpShowProgressLambda(fragment)
                                .invokeSuspend()
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            DismissOtpDialogAction(fragment).run()
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            ShowToastAction(
                                result = loginModel,
                                fragment = fragment
                            ).run()
                        }
                    }
                }

                // moveToHome takes precedence over signUpOnboarding and applies even when the
                // fragment is hidden, while onboarding navigation also requires visibility.
                if (loginModel.moveToHome) {
                    AppBootstrap.openHomeScreen(fragment.requireActivity())
                    fragment.requireActivity().finish()
                } else if (loginModel.signUpOnboarding && fragment.isVisible) {
                    fragment.findNavController()
                        .navigate(R.id.action_OTPFragment_to_usernameFragment)
                }
            }
        }
    }
}
