// Stand-in for Facebook's app-event logger (named EventLogger here): logs each event it is given.
package eventlogging

import android.content.Context
import android.os.Bundle
import android.util.Log

class EventLogger private constructor() {
    val impl = this

    fun logEvent(name: String, params: Bundle?) {
        Log.i("EventLogger", "$name $params")
    }

    companion object {
        @JvmStatic
        fun newLogger(context: Context) = EventLogger()
    }
}
