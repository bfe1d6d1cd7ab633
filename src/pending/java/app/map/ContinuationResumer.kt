/*
 * Turns the map-ready callback into a coroutine result by resuming the held continuation with the
 * delivered proxy.
 */
package app.map

import app.helpers2.MapDelegateProxy
import app.helpers2.MapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer(@JvmField val continuation: Continuation<MapDelegateProxy>) : MapReadyCallback {

    override fun onMapReady(proxy: MapDelegateProxy) {
        continuation.resume(proxy)
    }

}
