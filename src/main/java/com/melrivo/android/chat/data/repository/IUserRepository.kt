/*
 * Declares user-side operations: backend login, reading and clearing cached chat preferences, the
 * tooltip flag, and storing the last user, room, push token and parsed login token.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import kotlinx.coroutines.flow.Flow

interface IUserRepository {

    suspend fun backendLogin(loginParams: LoginParams): LoginResponse
    suspend fun clearDataStore()

    /**
     * Flow variant for observing cached preferences over time; getCachedData returns a single
     * snapshot.
     */
    fun getCachedDataFlow(): Flow<ChatPreferences>
    suspend fun getCachedData(): ChatPreferences

    /**
     * Returns a Play Services Task rather than suspending, so callers attach listeners or await
     * it.
     */
    fun getFcmToken(): Task<String>

    suspend fun getToolTipState(): Boolean

    suspend fun setLastConnectedUser(userId: String)
    suspend fun setLastConnectedRoom(roomId: String)

    suspend fun setFcmPushToken(token: String)

    suspend fun setLastLoginParsedToken(parsedToken: LoginParsedToken)

    suspend fun getChachedLoginParsedToken(): LoginParsedToken?

    suspend fun setTooltipAsShown()

}
