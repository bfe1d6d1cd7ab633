/*
 * Chooses by type what to do with message. Type 0 passes it to ChatSupportScreen.callSupport on
 * RideActivity.instance, type 1 returns the message itself, and any other type uses
 * HomeActivity.instance. When the chosen activity instance is null nothing is shown and Unit is
 * still returned, so callers get either Unit or a String.
 */
package app.ride.ui

import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.home.HomeActivity
import app.support.ChatSupportScreen

class ShowMessageOnActivityLambda(
    val message: String,
    val type: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when(type) {
            0 -> {
                val activity = RideActivity.instance
                if (activity != null) {
                    ChatSupportScreen.callSupport(activity, message)
                }
                Unit
            }
            1 -> {
                message
            }
            else -> {
                val activity = HomeActivity.instance
                if (activity != null) {
                    ChatSupportScreen.callSupport(activity, message)
                }
                Unit
            }
        }
    }
}
