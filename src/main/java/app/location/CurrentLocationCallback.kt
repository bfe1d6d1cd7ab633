/*
 * Receives location results in one of two modes, fixed by which constructor ran. Mode 0 stores the
 * location in LocationHelper.lastLocation, hands its coordinates to reverseGeocodeCoroutine
 * through ib.c_2.m, and then passes the location to the caller's function. Mode 1 completes a
 * TaskCompletionSource with the result and then calls B on the stored dd.j_2 client, passing a
 * wrapper around this callback.
 */
package app.location

import android.content.Context
import android.location.Location
import android.os.RemoteException
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.TaskCompletionSource

class CurrentLocationCallback : hd.d_2 {

    private val kind: Int
    private val callback: Any
    /**
     * Holds a Context in mode 0 but a TaskCompletionSource in mode 1, so it is typed Any and cast
     * inside a.
     */
    private val context: Any

    constructor(context: Context, callback: Function1<Any?, Unit>) {
        this.kind = 0
        this.context = context
        this.callback = callback
    }

    constructor(client: dd.j_2, taskCompletionSource: TaskCompletionSource<Location?>) {
        this.kind = 1
        this.context = taskCompletionSource
        this.callback = client
    }

    override fun a(locationResult: LocationResult) {
        when (kind) {
            0-> {
                // When g() yields null, nothing is stored and the caller's function is not
                // invoked.
                locationResult.g()?.let { location ->
                    val activity: Context = context as Context
                    val function = callback as Function1<Any?, Unit>
                    LocationHelper.lastLocation = location
                    val latitude = location.latitude
                    val longitude = LocationHelper.lastLocation!!.longitude

                    // Exceptions thrown while handing off the geocoding block are printed and
                    // swallowed, so the function below still runs.
                    try {
                        ib.c_2.m(ml.g0_2.a(ml.v0_2.b)) {
                            reverseGeocodeCoroutine(activity, latitude, longitude)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    function.invoke(location)
                }
            }

            else -> {
                val taskCompletionSource: TaskCompletionSource<Location?> =
                    context as TaskCompletionSource<Location?>
                // Complete the pending task with the last location
                taskCompletionSource.trySetResult(locationResult.g())
                // A RemoteException from the client call is ignored, and the task has already been
                // completed above.
                try {
                    val client = callback as dd.j_2
                    id.d_2.F("Listener type must not be empty", "GetCurrentLocation")
                    client.B(
                        com.google.android.gms.common.api.internal.j_2(
                            this,
                            "GetCurrentLocation"
                        ), false, TaskCompletionSource<Any?>()
                    )
                } catch (e: RemoteException) {
                }
            }
        }
    }

}
