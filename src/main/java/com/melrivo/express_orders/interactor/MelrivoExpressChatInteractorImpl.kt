/*
 * Passes each chat operation straight through to the injected MelrivoChat. Login is the one call
 * that returns a result and catches exceptions. After a successful login, the app's FCM token from
 * the ExpressOrders instance is handed to the chat for push notifications.
 */
package com.melrivo.express_orders.interactor

import android.app.Activity
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.login.LoginResult
import com.melrivo.express_orders.ExpressOrders
import timber.log.Timber

class MelrivoExpressChatInteractorImpl constructor(
    private val melrivoChat: MelrivoChat
) : MelrivoExpressChatInteractor {
    /**
     * An exception thrown while registering the push token is also caught, so a successful login
     * can still return false.
     */
    override suspend fun loginToChat(userId: String, userName: String?): Boolean {
        return try {
            // A null user name is sent as an empty string.
            val loginResult = melrivoChat.loginAndConnect(userId, userName.orEmpty())
            when (loginResult) {
                is LoginResult.Success -> {
                    registerPushToken(ExpressOrders.requireInstance().fcmToken())
                    Timber.d("connect onSuccess -> OK")
                    true
                }

                is LoginResult.Error -> {
                    Timber.d("connect onFailure: %s", loginResult.ex.message)
                    false
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    override fun startChat(
        activity: Activity,
        associatedUserID: String,
        associatedUserPhone: String,
        associatedUserName: String,
        roomId: String
    ) {
        val chatRoomData = ChatRoomData(
            associatedUserName = associatedUserName,
            associatedUserPhone = associatedUserPhone,
            roomId = roomId
        )
        melrivoChat.startChatActivity(activity, chatRoomData)
    }

    override fun registerToRoom(roomId: String) {
        melrivoChat.registerToRoom(roomId)
    }

    override fun endChat() {
        melrivoChat.endChat()
    }

    /**
     * Can also be called directly, outside the login flow.
     */
    fun registerPushToken(token: String) {
        melrivoChat.enablePushNotification(token)
    }
}
