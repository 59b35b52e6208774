/*
 * Forwards push-notification requests (token registration, joining and leaving rooms, sending
 * messages and deleting tokens) to PushRepo, each in its own coroutine on pushScope, so every
 * method returns at once without waiting for a result. Only registerTokenToServer reads stored
 * state: it uses the cached login token's userPassword as the auth token, saves the FCM token in
 * prefs, then calls the server. Its failures are logged and recorded through crashesManager, while
 * the other methods discard the repository's result. clear() ends the scope's work.
 */
package com.melrivo.android.chat.notification

import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.PushRepo
import com.melrivo.android.chat.util.CrashesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The default scope comes from CoroutineScope(), which adds its own Job, so clear() can cancel it;
 * an injected scope without a Job would not be cancelled.
 */
public class PushNotificationManagerImp(
    private val pushRepo: PushRepo,
    private val userRepo: IUserRepository,
    private val prefs: DataStoreHelper,
    private val crashesManager: CrashesManager,
    private val pushScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : PushNotificationManager {
    companion object {
        const val TAG = "PushNotification"
    }

    override fun registerTokenToServer(fcmToken: String, fcmService: FCMServices, deviceId: String) {
        pushScope.launch {
            val userToken: LoginParsedToken? = userRepo.getChachedLoginParsedToken()
            val authToken: String? = userToken?.userPassword
            // With no cached login token, or a null userPassword, nothing is saved or sent; the
            // failure is only logged and recorded.
            if (authToken != null) {
                val params = PushTokenParams(
                    fcmToken,
                    deviceId,
                    "YOUR_PUSH_APP_ID",
                    "FCM",
                    "DZA",
                    fcmService.name
                )

                // The token is saved before the request, so it stays stored even when pushToken
                // returns null.
                prefs.saveFcmToken(fcmToken)

                val response = pushRepo.pushToken(authToken, params)
                if (response == null) {
                    Timber.e("can't registerTokenToServer: as your authentication token is null")
                    crashesManager.recordException("can't registerTokenToServer: as your authentication token is null")
                }
            } else {
                Timber.e("can't registerTokenToServer: as your authentication token is null")
                crashesManager.recordException("can't registerTokenToServer: as your authentication token is null")
            }
        }
    }

    override fun registerUserToRoom(accessToken: String, room: String) {
        pushScope.launch {
            val params = JoinRoomParams(room)
            pushRepo.registerJoinRoom(accessToken, params)
        }

    }

    override fun unregisterUserFromRoom(accessToken: String, room: String) {
        pushScope.launch {
            val params = LeaveRoomParams(room)
            pushRepo.unregisterRoom(accessToken, params)
        }

    }

    override fun sendMessageNotification(
        userToken: String,
        room: String,
        body: String,
        fcmServiceName: String
    ) {
        pushScope.launch {
            pushRepo.sendMessageNotification(userToken, room, body, fcmServiceName)
        }
    }

    override fun deleteAllNotificationTokens(
        accessToken: String,
        deviceId: String,
        serviceName: FCMServices
    ) {
        pushScope.launch {
            // serviceName.name is the enum constant's name, the same form registerTokenToServer
            // sends for the service.
            val params =
                DeleteTokensParams(serviceName.name, deviceId)
            pushRepo.deleteAllNotificationTokens(accessToken, params)
        }
    }

    override fun clear() {
        // Cancelling the Job stops requests in flight, and any later launch on this scope starts
        // already cancelled, so the manager cannot be reused after clear().
        pushScope.coroutineContext.cancel()
    }
}
