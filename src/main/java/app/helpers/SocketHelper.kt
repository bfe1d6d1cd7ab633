package app.helpers

import com.example.myapplication.zNetwork.BaseUrls
import io.socket.client.IO
import io.socket.client.Socket
import java.util.Timer
import java.util.TimerTask

/**
 * The app's socket.io connection to its backend, over which the driver's live location of the
 * ride in progress arrives ("update_driver_location"). [setObserver] listens for one event
 * (SocketLocationListener hands each new payload to [listener]) and connects; BackgroundTask
 * pings it and listens again when it dropped during a ride.
 */
class SocketHelper(url: String = BaseUrls.of("https://api.example/")) {
    /** Gets the text of each new payload of the observed event. */
    fun interface LocationEventListener {
        fun onLocationEventReceived(json: String)
    }

    var socket: Socket? = IO.socket(url)
    var listener: LocationEventListener? = null
    var lastEvent: String? = null
    var observerKey: String = ""
    var timerTask: TimerTask? = null

    fun setObserver(key: String, listener: LocationEventListener?) {
        observerKey = key
        this.listener = listener
        socket!!.off(key)
        socket!!.on(key, SocketLocationListener(key, this))
        if (!socket!!.connected()) socket!!.connect()
    }

    /** Stops listening and closes the connection (the ride is over). */
    fun removeObserver() {
        socket?.off(observerKey)
        listener = null
        socket?.disconnect()
    }

    companion object {
        var timer: Timer? = null
    }
}
