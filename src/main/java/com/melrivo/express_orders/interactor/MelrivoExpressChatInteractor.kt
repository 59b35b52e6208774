/*
 * Declares the chat operations the orders feature uses: logging in, opening a room's chat screen,
 * registering to a room and ending the chat.
 */
package com.melrivo.express_orders.interactor

import android.app.Activity

interface MelrivoExpressChatInteractor {
    suspend fun loginToChat(userId: String, userName: String?): Boolean
    fun startChat(
        activity: Activity,
        associatedUserID: String,
        associatedUserPhone: String,
        associatedUserName: String,
        roomId: String
    )

    fun registerToRoom(roomId: String)
    fun endChat()
}
