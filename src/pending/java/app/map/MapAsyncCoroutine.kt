/*
 * Suspends until a map delegate is delivered through a callback, then runs a composition bound to
 * that delegate and keeps it alive until the coroutine is cancelled. The arguments are wrapped in
 * MapContentLambda and then in z0.d_2, which becomes the composition's content.
 */
package app.map

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.awaitCancellation

suspend fun mapAsyncCoroutine(
    mapView: id.c_2,
    parent: r0.v_2,
    hasFlyout: Boolean,
    tag: String?,
    navController: NavController?,
    autoGraphics: Int,
    pinManager: PinManagerState?,
    content: r0.s3_2<*>,
    onMapReady: r0.s3_2<*>,
    onMapError: r0.s3_2<*>,
    regionChange: r0.s3_2<*>,
    regionJob: r0.s3_2<*>,
    onMapContent: r0.s3_2<*>
) {

    val saved = MapContentLambda(
        hasFlyout, tag, navController, autoGraphics, pinManager, content,
        onMapReady, onMapError, regionChange, regionJob, onMapContent
    )

    val composable = z0.d_2(-254577388, saved, true)

    // Stays suspended until the continuation held by AwaitMapCallback is resumed; its value
    // becomes the delegate.
    val delegate: id.b_2 = suspendCoroutine { continuation ->

        val callback = AwaitMapCallback(continuation)

        // Hand the callback to the map delegate, or queue it until the delegate exists.
        id.d_2.D("getMapAsync() must be called on the main thread")
        val holder = mapView.x
        val mapDelegate = holder.a
        if (mapDelegate != null) {
            (mapDelegate as id.k_2).k(callback)
        } else {
            holder.i.add(callback)
        }
    }

    val composition = r0.y_2(parent, MapViewApplier(delegate, mapView))
    composition.o(composable)
    // awaitCancellation never returns normally, so the finally block is the only way out, and
    // composition.a runs on cancellation.
    try {
        awaitCancellation()
    } finally {
        composition.a()
    }
}
