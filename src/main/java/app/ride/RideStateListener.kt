package app.ride

import app.messaging.JsonMessage

/**
 * Told of a push that changes the ride (its flag) and of a balance change. The ride screen
 * (RideFlagHandler) and home (RideStateNotifier) each implement it under one of the method's names;
 * the others hand on to it.
 */
interface RideStateListener {
    fun onStateChanged(message: JsonMessage?) = onRideStateChanged(message)
    fun onRideStateChanged(message: JsonMessage?) = onFlagReceived(message)
    fun onFlagReceived(response: JsonMessage?) {}
    fun refreshBalance() {}
    fun onCancel() {}
}
