/*
 * Implements IUserRepository mostly by delegation: login goes to the chat API on the IO
 * dispatcher, and the other methods read or write the DataStoreHelper preferences. The parsed
 * login token is kept as a JSON string, encoded in setLastLoginParsedToken and decoded in
 * getChachedLoginParsedToken, so both sides must use the same LoginParsedToken serializer. The FCM
 * token is read from Firebase here but is only persisted when a caller passes it to
 * setFcmPushToken.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.util.CrashesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

class UserRepository(
    private val prefs: DataStoreHelper,
    private var chatApiService: ChatApiService,
    private val crashesManager: CrashesManager
) : IUserRepository {
    /**
     * Runs the network call on Dispatchers.IO; exceptions from login are not caught here and reach
     * the caller.
     */
    override suspend fun backendLogin(
        loginParams: LoginParams
    ): LoginResponse = withContext(Dispatchers.IO) { chatApiService.login(loginParams) }

    override suspend fun clearDataStore() {
        prefs.clearDataStore()
    }

    override suspend fun getCachedData(): ChatPreferences {
        return prefs.getCachedData()
    }

    override fun getCachedDataFlow(): Flow<ChatPreferences> {
        return prefs.dataFlow
    }

    override suspend fun getChachedLoginParsedToken(): LoginParsedToken? {
        // Two empty cases: a null from prefs returns null quietly, while a blank string is also
        // reported through crashesManager before returning null.
        val cachedTokenString = prefs.getCachedLoginParsedToken() ?: return null
        if (cachedTokenString.isBlank()) {
            Timber.d("Attempting to retrieve a token that hasn't been cached! : Ensure the user has logged in successfully.")
            crashesManager.recordException("Attempting to retrieve a token that hasn't been cached! : Ensure the user has logged in successfully.")
            return null
        }
        // Decoding is not guarded, so a malformed stored string throws to the caller instead of
        // returning null.
        return Json.decodeFromString(LoginParsedToken.serializer(), cachedTokenString)
    }

    override fun getFcmToken(): Task<String> {
        return FirebaseMessaging.getInstance().token
    }

    override suspend fun getToolTipState(): Boolean {
        return prefs.getToolTipState()
    }

    override suspend fun setFcmPushToken(token: String) {
        prefs.saveFcmToken(token)
    }

    override suspend fun setLastConnectedRoom(roomId: String) {
        prefs.saveLastConnectedRoom(roomId)
    }

    override suspend fun setTooltipAsShown() {
        prefs.setTooltipAsShown()
    }

    override suspend fun setLastConnectedUser(userId: String) {
        prefs.saveLastConnectedUser(userId)
    }

    /**
     * The stored string is exactly what getChachedLoginParsedToken decodes, so changing the
     * serializer or format would make tokens cached earlier fail to decode.
     */
    override suspend fun setLastLoginParsedToken(parsedToken: LoginParsedToken) {
        prefs.saveLastParsedToken(
            Json.encodeToString(
                LoginParsedToken.serializer(),
                parsedToken
            )
        )
    }
}
