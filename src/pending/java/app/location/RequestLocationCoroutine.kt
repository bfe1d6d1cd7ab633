/*
 * Requests a single current location only when m3.g_2.a reports 0 for fine-location permission,
 * and otherwise does nothing. It builds a request from hd.a_2 and pairs it with a
 * NonCancellableToken in a call sent through LocationHelper.locationClient.d. The returned task is
 * chained into a TaskCompletionSource via ub.r_2, and the success value reaches callback through
 * SuccessCallbackListener and SwitchLambda.
 */
package app.location

import android.app.Activity
import android.location.Location
import android.os.WorkSource
import android.util.Log
import app.handlers.SwitchLambda
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.tasks.TaskCompletionSource

suspend fun requestLocationCoroutine(activity: Activity, callback: (Location?) -> Unit) {

    val permission = "android.permission.ACCESS_FINE_LOCATION"
    val permissionState = m3.g_2.a(activity, permission)

    if (permissionState == 0) {
        Log.d(
            "getSingleUpdateLocationSplashV2",
            "getSingleUpdateLocationSplashV2 3"
        )
        // LocationHelper.locationClient must be set before this runs, or this throws
        // NullPointerException.
        val client = LocationHelper.locationClient!!
        val cancellationToken = NonCancellableToken()
        ie.a_2.L(100)
        val locationRequest = hd.a_2(
            10000L,
            0,
            100,
            Long.MAX_VALUE,
            false,
            0,
            WorkSource(null as WorkSource?),
            null
        )
        val apiCallBuilder = q_2()
        apiCallBuilder.e = q7.c_2(locationRequest, cancellationToken, 24)
        apiCallBuilder.d = 2415
        val locationTask =
            client.d(
                0,
                apiCallBuilder.a()
            )
        val taskCompletionSource = TaskCompletionSource<Any?>(cancellationToken)

                locationTask.continueWith(ub.r_2(taskCompletionSource,3))

                        val task = taskCompletionSource.task

                                task.addOnSuccessListener(SuccessCallbackListener(0, SwitchLambda(15, callback, activity)))
    }
}
