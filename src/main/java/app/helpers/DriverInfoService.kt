package app.helpers

import java.util.concurrent.atomic.AtomicReference

/**
 * The driver's live feed for the ride in progress: started with the ride's status fetch
 * (ViewModelLaunchCoroutine), stopped when the ride ends (RideFlagHandler, flag 4). The feed itself
 * (socket.io "update_driver_location", app.helpers.SocketHelper) is not in the build yet, so start
 * and stop only record whether it should run.
 */
class DriverInfoService {
    var running = false
        private set

    fun start() { running = true }

    fun stop() { running = false }

    companion object {
        @get:JvmName("instanceRef")
        @JvmStatic val instance = AtomicReference(DriverInfoService())

        @JvmStatic fun getInstance(): DriverInfoService = instance.get()
    }
}
