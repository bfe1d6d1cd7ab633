/*
 * Socket.IO listener that passes the first argument of an event, as a string, to the
 * SocketHelper's listener; calls with no arguments are ignored and any exception is only printed.
 */
package app.helpers

import android.util.Log
import io.socket.emitter.Emitter

class SocketLocationListener(
    private val key: String,
    private val socketHelper: SocketHelper
) : Emitter.Listener {
    override fun call(vararg args: Any?) {

        try {
            if (args != null) {
                if (args.isNotEmpty()) {
                    Log.e("SocketHelper","incoming $key" +"${args[0]}" )

                    // Skips a payload equal to the last one forwarded.
                    if (socketHelper.lastEvent != args[0].toString()){
                        Log.e("SocketHelper","setObserver= $key" +"${args[0]}" )
                        socketHelper.listener?.onLocationEventReceived(args[0].toString())
                        socketHelper.lastEvent = args[0].toString()
                    }

                }
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

}
