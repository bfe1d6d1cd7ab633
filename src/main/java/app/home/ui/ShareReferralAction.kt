/*
 * Shares a referral invitation from the current HomeActivity as plain text through the system
 * chooser. The user's referral code is read from the stored OTP verification response.
 */
package app.home.ui

import android.content.Intent
import com.example.myapplication.home.HomeActivity
import app.helpers.NotificationHelper
import kotlin.Unit
import production.rydecust.customer.R

object ShareReferralAction : Function0<Unit> {

    override fun invoke() {
        // Returns silently when no HomeActivity instance is set.
        val activity = HomeActivity.instance ?: return
        try {
            val referralCode = NotificationHelper.getPreferences()
                .getVerifyOtpResponse()?.userData?.referralCode

            // If no referral code is stored, String.plus appends the text null.
            val message = (("Hey,    \n" + "Let me recommend you this application\n\n")
                    + " https://share.example/app \n\n Use ")
                .plus(activity.getString(R.string.app_name))
                .plus(" app to request ride at your doorsteps. It is cheap, convenient and zero haggling. Use this referral code: ")
                .plus(referralCode)
                .plus(" to earn benefits \nDownload it from here: ")

            val intent = Intent().apply {
                action = "android.intent.action.SEND"
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (exception: Exception) {
            // Any exception while reading preferences or starting the chooser is only printed, so
            // the tap then has no visible effect.
            exception.printStackTrace()
        }
    }
}
