/*
 * After a 100ms delay, opens WebViewActivity with the link in the pass_link_webview extra, through
 * a result launcher registered on the current HomeActivity whose results go to a MultiCallback
 * built from host. An empty link, or no HomeActivity instance, launches nothing.
 */
package app.ui.layout

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.example.myapplication.WebViewActivity
import com.example.myapplication.home.HomeActivity
import app.wallet.WalletViewModel
import app.dispatch.MultiCallback
import kotlinx.coroutines.delay

suspend fun OpenWebViewEffect(link: String, host: WalletViewModel) {
    delay(100L)
    if (link.length > 0) {
        val intent = Intent(HomeActivity.instance, WebViewActivity::class.java)
        val wa = WebViewActivity.instance
        val pass = intent.putExtra("pass_link_webview", link)
        val activity = HomeActivity.instance
        val launcher = activity?.activityResultRegistry?.register(
            "open_webview_result",
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(host, 1)::onActivityResult
        )
        launcher?.launch(pass)
    }
}
