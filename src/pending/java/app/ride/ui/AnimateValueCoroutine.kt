/*
 * Suspends while w.d_2.b runs on sliderState from initialValue's x, then writes initialValue's x,
 * read again after resuming, into targetValue as a new s2.e_2.
 */
package app.ride.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun animateValueCoroutine(
    sliderState: w.d_2,
    initialValue: r0.j1_2<s2.e_2>,
    targetValue: r0.j1_2<s2.e_2>
) {
    val startX = initialValue.value.x
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        w.d_2.b(sliderState, startX, null, continuation, 14)
    }

    val endX = initialValue.value.x
    targetValue.value = s2.e_2(endX)
}
