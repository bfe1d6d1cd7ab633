/*
 * Opens the dialer with a ride's phone number by starting an ACTION_VIEW intent with a tel: URI
 * from the running ride screen.
 */
package app.ride.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide

class CallPhoneAction(private val ride: LastRide?, kind: Int) : Function0<Unit> {
    override fun invoke() {
        val activity: Activity = RideActivity.instance!!
        // With no ride or no phone number, the action returns without starting any intent.
        val phoneNumber = ride?.phone_no?.toString() ?: return
        // Opens the dialer with the ride's phone number
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(intent)
    }
}
