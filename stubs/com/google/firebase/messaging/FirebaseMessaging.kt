// Stand-in for Firebase Cloud Messaging: gives this install a push token (no Google services here).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val id = UUID.randomUUID().toString()

    val token: Task<String>
        get() = TaskCompletionSource<String>().apply { setResult("fcm-$id") }.task

    companion object {
        private val shared by lazy { FirebaseMessaging() }
        @JvmStatic
        fun getInstance() = shared
    }
}
