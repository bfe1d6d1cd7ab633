/*
 * Wraps each call on the measurement manager in an async block and returns the result of
 * asListenableFuture, so callers that work with futures can use these operations. Each method
 * builds its own CoroutineScope and keeps no reference to it, so the returned value is the only
 * handle on the work. The six methods share no state beyond the manager passed in.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import df.k_2
import i5.DeletionRequest
import i5.MeasurementManager
import i5.WebSourceRequest
import i5.WebTriggerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import u3.asListenableFuture

// Exposes the measurement manager's suspend calls as futures. Each call runs
// in a fresh scope on the default dispatcher.
class MeasurementRepository(
    private val mMeasurementManager: MeasurementManager,
) {

    /**
     * inputEvent may be null and is passed through unchanged.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): k_2<Unit> {
        // An exception thrown by the manager is held in the Deferred instead of reaching the
        // caller of registerSource.
        return CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerSource(attributionSource, inputEvent)
        }.asListenableFuture()
    }

    fun registerTrigger(trigger: Uri): k_2<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerTrigger(trigger)
        }.asListenableFuture()
    }

    fun registerWebSource(request: WebSourceRequest): k_2<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerWebSource(request)
        }.asListenableFuture()
    }

    fun registerWebTrigger(request: WebTriggerRequest): k_2<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerWebTrigger(request)
        }.asListenableFuture()
    }

    // Reports the current measurement API status.
    fun getMeasurementApiStatus(): k_2<Int> {
        return CoroutineScope(Dispatchers.Default).async {
            // The Int status comes straight from the manager; no mapping is done here.
            mMeasurementManager.getMeasurementApiStatus()
        }.asListenableFuture()
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): k_2<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.deleteRegistrations(deletionRequest)
        }.asListenableFuture()
    }
}
