// Stand-in for the Facebook SDK's NativeProtocol under the name the copied code uses: the result intent carries the results and the error message.
package app.dispatch

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException

object NativeProtocol {
    fun createProtocolResultIntent(requestIntent: Intent, results: Bundle?, error: FacebookException?): Intent? {
        val intent = Intent()
        results?.let { intent.putExtras(it) }
        error?.let { intent.putExtra("error_description", it.message) }
        return intent
    }
}
