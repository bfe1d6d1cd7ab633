package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Logs how a Play services task ended: kind 17 its success, kind 18 its failure.
 */
class TaskListener(private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        Log.d("SmsRetriever", "task $kind succeeded")
    }

    override fun onFailure(e: Exception) {
        Log.e("SmsRetriever", "task $kind failed: ${e.message}")
    }
}
