// Stand-in for Firebase Cloud Messaging's service base: the app's subclass gets each push through onMessageReceived (the start and tests call it as Firebase would).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
    override fun onBind(intent: Intent?): IBinder? = null
}
