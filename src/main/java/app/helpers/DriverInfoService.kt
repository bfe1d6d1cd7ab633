package app.helpers

import com.example.myapplication.zNetwork.models.DriverSocketData
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicReference

/**
 * The driver's live feed for the ride in progress: started with the ride's status fetch
 * (ViewModelLaunchCoroutine), asked for a driver's readings by loadDriverCoroutine
 * ([fetchDriverInfo]: socket.io "update_driver_location" through SocketHelper), stopped when the
 * ride ends (RideFlagHandler, flag 4).
 */
class DriverInfoService {
    var running = false
        private set
    private var socketHelper: SocketHelper? = null

    fun start() { running = true }

    fun stop() {
        running = false
        socketHelper?.removeObserver()
        socketHelper = null
    }

    /** Hands each location reading of the driver [driverId] to [callback] (on the socket's thread). */
    fun fetchDriverInfo(driverId: String, callback: (DriverSocketData) -> Unit) {
        running = true
        val helper = socketHelper ?: SocketHelper().also { socketHelper = it }
        helper.setObserver("update_driver_location") { json ->
            val data = Gson().fromJson(json, DriverSocketData::class.java)
            if (data.driver_id == driverId) callback(data)
        }
    }

    companion object {
        @get:JvmName("instanceRef")
        @JvmStatic val instance = AtomicReference(DriverInfoService())

        @JvmStatic fun getInstance(): DriverInfoService = instance.get()
    }
}
