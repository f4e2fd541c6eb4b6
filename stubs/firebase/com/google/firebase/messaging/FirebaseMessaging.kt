// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The real library
// needs Google's push servers and the app's Firebase project settings, which this build does not
// have; this one hands out a push token of its own and lets the app's messaging service run.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    /** This installation's push token, made once per process. */
    val token: Task<String> get() = Task.forResult(installToken)

    companion object {
        private val instance = FirebaseMessaging()
        private val installToken: String by lazy { UUID.randomUUID().toString().replace("-", "") }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

/** A push message as the service receives it: sender, data payload and optional notification. */
class RemoteMessage(val from: String?, val data: Map<String, String>, val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?, val imageUrl: Uri?)
}

/** Base of the app's messaging service; the real one feeds it from the push connection. */
abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun onDeletedMessages() {}
}
