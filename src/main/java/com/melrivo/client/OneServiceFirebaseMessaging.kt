/*
 * Receives Firebase push messages and tokens, and routes each message to exactly one handler.
 * onMessageReceived checks, in order, for Leanplum payloads, Engage payloads, Gameball messages
 * and chat messages with a roomId. Anything else goes to the first app link handler whose host
 * matches the "service" value, or else becomes a plain events notification. New tokens go to
 * Leanplum, Adjust and the wallet module, and leanplumHandler is initialised in onCreate before
 * messages are handled.
 */
package com.melrivo.client

import com.adjust.sdk.Adjust
import com.zaltevo.engage.core.EngageApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumFirebaseServiceHandler
import com.melrivo.client.utils.createChatNotificationChannel
import com.melrivo.client.utils.createEventsNotificationChannel
import com.melrivo.client.utils.showChatNotification
import com.melrivo.client.utils.showNotification
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.wallet.MelrivoModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OneServiceFirebaseMessaging : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others on this scope. It is
     * cancelled in onDestroy; link handling blocks onMessageReceived instead, so it is not cut off.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val leanplumHandler = LeanplumFirebaseServiceHandler()

    /**
     * contains on a Map checks for the key, so a "roomId" key counts even if its value is empty.
     */
    private fun hasRoomId(message: RemoteMessage) = message.data.isNotEmpty() && message.data.contains("roomId")

    private fun isEngageMessage(message: RemoteMessage) = EngageApp.isEngageMessage(message.data)

    private fun isLeanplumMessage(message: RemoteMessage) = message.data.isNotEmpty() && message.data.contains("lp_message")

    private fun showNotification(message: RemoteMessage) {
        createChatNotificationChannel(this)
        showChatNotification(this, title = message.notification?.title, text = message.notification?.body, data = message.data)
    }

    override fun onCreate() {
        leanplumHandler.onCreate(applicationContext)
        createChatNotificationChannel(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Order decides routing: a message that has both lp_message and roomId goes to Leanplum
        // only and shows no chat notification.
        when {
            isLeanplumMessage(remoteMessage) -> leanplumHandler.onMessageReceived(remoteMessage, applicationContext)
            isEngageMessage(remoteMessage) -> EngageApp.instance
                .handlePushMessage(remoteMessage.data)
            with(GameballManager) { remoteMessage.isGameballMessage() } -> GameballManager.requireInstance().handleRemoteMessage(remoteMessage, applicationContext)
            hasRoomId(remoteMessage) -> showNotification(remoteMessage)
            else -> {
                // Pick the first link handler whose supported hosts appear in the "service" value
                val linkHandler = remoteMessage.data["service"]?.let { service ->
                    MelrivoOneApp.getInstance().linkHandlers.firstOrNull { h ->
                        h.supportedHosts.any { service.contains(it) }
                    }
                }

                // A handler returning true consumes the message; if it returns false, or no
                // handler matched, the code falls through to the notification.
                runBlocking(Dispatchers.IO) {
                    if(linkHandler != null && linkHandler.handleData(remoteMessage.data)){
                        return@runBlocking
                    }
                    // A data-only message with no notification payload, and not consumed by a
                    // handler, shows nothing.
                    remoteMessage.notification?.let {
                        createEventsNotificationChannel(this@OneServiceFirebaseMessaging)
                        // Called with a context, a channel and two strings, this resolves to the
                        // imported utility, not the private single-argument showNotification.
                        showNotification(this@OneServiceFirebaseMessaging, CHANNEL_ID, it.title, it.body)
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        leanplumHandler.onNewToken(token, applicationContext)
        // The same token is handed to Leanplum, Adjust and the wallet module, in that order.
        Adjust.setPushToken(token, applicationContext)
        MelrivoModule.getInstance().saveToken(applicationContext, token)
    }

    companion object {
        /**
         * Channel id for notifications that no earlier branch or link handler took.
         */
        private const val CHANNEL_ID = "Events"
    }
}
