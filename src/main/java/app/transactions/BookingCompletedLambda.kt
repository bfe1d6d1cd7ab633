/*
 * Suspend block that waits 100 ms, then logs a booking-completed analytics event with the payment
 * type and the offer name. If a link is given, it then opens it. For "googlepay" the link goes to
 * the system as an ACTION_VIEW intent. For any other type it opens in WebViewActivity through a
 * result launcher registered on HomeActivity, whose results go to MultiCallback built from the
 * WalletViewModel and 2.
 */
package app.transactions

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.activity.registerForResult
import app.dispatch.MultiCallback
import app.events.AnalyticsLogger
import app.history.WalletViewModel
import com.example.myapplication.RydeApplication
import com.example.myapplication.WebViewActivity
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BookingCompletedLambda(
    private val offer: OffersModel,
    private val paymentMethodType: String,
    private val link: String,
    private val launcher: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        val offersModel = offer
        val direction = paymentMethodType
        val paramsMap1: HashMap<String, Any> = HashMap()
        paramsMap1["payment_method_type"] = direction
        paramsMap1["title"] = offersModel.name
        val context = RydeApplication.getInstance().applicationContext
        AnalyticsLogger.sendEvent(
            context,
            "cust_ride_booking_completed",
            paramsMap1
        );
        // An empty link skips navigation, but the analytics event above has already been sent.
        if (link.isNotEmpty()) {
            val pos = paymentMethodType

            if (pos == "googlepay") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                HomeActivity.instance?.startActivity(intent)
            } else {
                val intent = Intent(
                    HomeActivity.instance,
                    WebViewActivity::class.java
                )
                intent.putExtra("pass_link_webview", link)
                // A new launcher is registered on every call. When HomeActivity.instance is null,
                // the safe calls skip both registration and launch.
                HomeActivity.instance?.registerForResult(
                    ActivityResultContracts.StartActivityForResult(),
                    MultiCallback(launcher, 2)
                )?.launch(intent)
            }
        }
    }
}
