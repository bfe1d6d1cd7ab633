/*
 * Opens the given link in WebViewActivity under the extra pass_link_webview, started from the
 * RideActivity instance; yields null when no instance exists.
 */
package app.ride.ui

import android.content.Intent
import com.example.myapplication.WebViewActivity
import com.example.myapplication.bookRide.RideActivity

object OpenWebLinkLambda : Function1<String,Unit?> {
    override fun invoke(it: String): Unit? {
      return  RideActivity.instance?.startActivity(
            Intent(RideActivity.instance, WebViewActivity::class.java).putExtra("pass_link_webview", it)
        )

    }

}
