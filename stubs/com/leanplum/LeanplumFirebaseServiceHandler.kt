// Stand-in for the push handler that newer Leanplum SDKs give a host's own Firebase service
// (leanplum-fcm 5.4.0, the newest served, handles pushes only in its LeanplumPushFirebaseMessagingService):
// hands the host service's callbacks on to 5.4's push service, as that service does.
package com.leanplum

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

class LeanplumFirebaseServiceHandler {

    fun onCreate(context: Context) {
        Leanplum.setApplicationContext(context)
    }

    fun onNewToken(token: String, context: Context) {
        LeanplumPushService.setCloudMessagingProvider(LeanplumFcmProvider())
        LeanplumPushService.getCloudMessagingProvider().apply {
            storePreferences(context, token)
            onRegistrationIdReceived(context, token)
        }
    }

    fun onMessageReceived(message: RemoteMessage, context: Context) {
        LeanplumPushService.handleNotification(context, Bundle().apply {
            message.data.forEach { (key, value) -> putString(key, value) }
        })
    }
}
