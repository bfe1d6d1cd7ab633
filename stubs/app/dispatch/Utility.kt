// Stand-in for the Facebook SDK's internal Utility under the name the copied code uses: builds an https URI.
package app.dispatch

import android.net.Uri
import android.os.Bundle

object Utility {
    fun buildUri(authority: String?, path: String?, parameters: Bundle?): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        parameters?.keySet()?.forEach { key -> parameters.get(key)?.let { builder.appendQueryParameter(key, it.toString()) } }
        return builder.build()
    }
}
