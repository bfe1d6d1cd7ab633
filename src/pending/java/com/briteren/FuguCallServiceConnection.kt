/*
 * Links FuguCallActivity to its video call service. On connect, the setup runs on the UI thread
 * through ServiceConnectedRunnable; on disconnect, the bound flag and the service reference are
 * cleared.
 */
package com.briteren

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class FuguCallServiceConnection(private val activity: FuguCallActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {

        activity.runOnUiThread(ServiceConnectedRunnable(activity, service))
    }

    override fun onServiceDisconnected(name: ComponentName) {
        activity.mBounded = false
        activity.videoCallService = null
    }
}
