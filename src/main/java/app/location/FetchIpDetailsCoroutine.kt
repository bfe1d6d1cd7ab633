/*
 * Requests IP details from RetrofitInstance.api with a MultiCallback wrapping callback, and on any
 * exception logs it and calls callback(null).
 */
package app.location

import android.util.Log
import app.dispatch.MultiCallback
import com.example.myapplication.zNetwork.RetrofitInstance

suspend fun fetchIpDetailsCoroutine(callback: (Any?) -> Unit) = try {
    RetrofitInstance.api.getIpDetails().g(MultiCallback(callback, 3))
} catch (e: Exception) {
    Log.e("LoginVM", "Unexpected error: ${e.message}")
    callback(null)
}
