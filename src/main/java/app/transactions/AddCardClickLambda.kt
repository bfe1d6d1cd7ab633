/*
 * Logs an add-card click to analytics, then opens the given link in WebViewActivity from the
 * current HomeActivity. The Unit? result is null when HomeActivity.instance is null, and in that
 * case nothing is launched.
 */
package app.transactions

import android.content.Intent
import app.events.AnalyticsLogger
import com.example.myapplication.RydeApplication
import com.example.myapplication.WebViewActivity
import com.example.myapplication.home.HomeActivity
import java.util.HashMap

class AddCardClickLambda : (String) -> Unit? {
    override fun invoke(link: String): Unit? {
        val paramsMap1: HashMap<String, Any> = HashMap()
        // This event always carries an empty payment_method_type.
        paramsMap1["payment_method_type"] = ""
        val context = RydeApplication.getInstance().applicationContext
        AnalyticsLogger.sendEvent(context, "cust_add_card_click", paramsMap1);
        return HomeActivity.instance?.let {
            val intent = Intent(HomeActivity.instance, WebViewActivity::class.java)
            it.startActivity(intent.putExtra("pass_link_webview", link))
        }
    }
}
