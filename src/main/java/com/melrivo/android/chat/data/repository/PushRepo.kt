/*
 * Wraps the chat backend's push endpoints: reading the device's Firebase Cloud Messaging token,
 * registering it, deleting tokens, joining and leaving rooms and sending a message notification.
 * Each call prefixes the caller's user token with "Bearer " to form the authorization value and
 * catches any exception, logging it under one shared tag. Methods with a response type then return
 * null on failure, while the ones returning Unit just return. The only state is the API service
 * passed in.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.model.params.SendNotificationParams
import com.melrivo.android.chat.data.model.response.JoinRoomResponse
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.data.model.response.SendNotificationResponse
import timber.log.Timber

class PushRepo(private var chatApiService: ChatApiService) {

    /**
     * Hands back the Firebase Task as is, so the caller must await it or attach a listener to read
     * the token; nothing is cached here.
     */
    fun getFcmToken(): Task<String> = FirebaseMessaging.getInstance().token

    /**
     * A null result means the request threw, and callers cannot tell a network failure from any
     * other exception.
     */
    suspend fun pushToken(token: String, pushParams: PushTokenParams): PushTokenResponse? {
        return try {
            chatApiService.pushToken("Bearer $token", pushParams)
        } catch (e: Exception) {
            Timber.tag(TAG).d("pushToken: error ${e.message} ${e.printStackTrace()}")
            null
        }
    }

    /**
     * Failures are logged and dropped, so callers get no signal that deletion did not happen.
     */
    suspend fun deleteAllNotificationTokens(token: String, deleteTokensParams: DeleteTokensParams) {
        try {
            chatApiService.deleteAllNotificationTokens(
                "Bearer $token",
                deleteTokensParams
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d("deleteAllRooms: error ${e.message} ${e.printStackTrace()}")
        }
    }

    suspend fun registerJoinRoom(
        token: String,
        joinRoomParams: JoinRoomParams
    ): JoinRoomResponse? {
        return try {
            chatApiService.joinRoom("Bearer $token", joinRoomParams)
        } catch (e: Exception) {
            Timber.tag(TAG).d("registerJoinRoom: error ${e.message} ${e.printStackTrace()}")
            null
        }
    }

    suspend fun sendMessageNotification(
        userToken: String,
        room: String,
        body: String,
        fcmServiceName: String
    ): SendNotificationResponse? {
        // The room id is the part before the "@"
        val splitRoom = room.split("@")[0]
        val sendMessageParams = SendNotificationParams(body, fcmServiceName)
        return try {
            chatApiService.sendMessageNotification(
                "Bearer $userToken",
                splitRoom,
                sendMessageParams
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d("sendMessageNotification: error ${e.message} ${e.printStackTrace()}")
            null
        }
    }

    /**
     * As with token deletion, errors are logged and the caller is not told.
     */
    suspend fun unregisterRoom(token: String, leaveRoomParams: LeaveRoomParams) {
        try {
            chatApiService.leaveRoom("Bearer $token", leaveRoomParams)
        } catch (e: Exception) {
            Timber.tag(TAG).d("registerJoinRoom: error ${e.message} ${e.printStackTrace()}")
        }
    }

    /**
     * Shared by every log line in the class.
     */
    companion object {
        private const val TAG = "PushRepository"
    }
}
