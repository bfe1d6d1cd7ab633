package chatflow

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.home.ChatViewState
import com.example.myapplication.chat.DriverChatActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each chat state on the chat screen: the driver's name, the messages in order (the user's
 * own on the right), and an error as a toast.
 */
class MessageCollector(private val activity: DriverChatActivity, private val kind: Int) : FlowCollector<ChatViewState> {
    override suspend fun emit(value: ChatViewState) {
        val binding = activity.binding
        binding.driverName.text = value.currentRide?.driver_name.orEmpty()
        binding.messagesList.removeAllViews()
        for (item in value.messagesList) {
            binding.messagesList.addView(TextView(activity).apply {
                text = item.message
                gravity = if (item.isSender == 1) Gravity.END else Gravity.START
                setPadding(8, 8, 8, 8)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        value.errorMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    }
}
