/*
 * Receives SMS Retriever broadcasts and reports the outcome to an SmsListener. On success it
 * launches the consent intent from the broadcast through an activity-result launcher. On timeout
 * it calls onSmsTimeout, and on any other status it calls onSmsFailed.
 */
package app.helpers

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver(private val listener: SmsListener, requireActivity: FragmentActivity) : BroadcastReceiver() {

    /**
     * Registered in the constructor, so the receiver must be created before the activity reaches
     * STARTED, because AndroidX throws if registration comes later.
     */
    private val consentLauncher =requireActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}


    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val bundle = intent.extras
            val status =
                bundle?.get(SmsRetriever.EXTRA_STATUS) as? Status

            Log.e("q","SmsRetriever onReceive")

            // A missing or non-Status extra gives a null code, which falls to the else branch and
            // counts as a failure.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    Log.e("q","SmsRetriever Retrieved CommonStatusCodes.SUCCESS")
                    val consentIntent = bundle?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    consentIntent?.let {
                        try {
                            consentLauncher.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    listener.onSmsTimeout()
                    Log.e("q","SmsRetriever timeout")

                }

                else -> {
                    listener.onSmsFailed()
                }
            }
        }
    }


}
