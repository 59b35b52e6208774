/*
 * Room calls take an access token and a room name, while token registration and deletion are keyed
 * by the device id and the FCM service.
 */
package com.melrivo.android.chat.notification

import com.melrivo.android.chat.data.model.FCMServices

/**
 * Push registration of this device and user with the chat backend.
 */
interface PushNotificationManager {
    fun registerTokenToServer(fcmToken: String, fcmService: FCMServices, deviceId: String)
    fun registerUserToRoom(accessToken: String, room: String)
    fun unregisterUserFromRoom(accessToken: String, room: String)
    /**
     * Takes the service as a plain name string, unlike the FCMServices values the other calls
     * take.
     */
    fun sendMessageNotification(userToken: String, room: String, body: String, fcmServiceName: String)
    fun deleteAllNotificationTokens(accessToken: String, deviceId: String, serviceName: FCMServices)
    fun clear()
}
