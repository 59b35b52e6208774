package com.melrivo.android.chat.data.prefs_datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.model.CashedMessageState
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.util.extensions.getStateByName
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * A class that encapsulates logic for reading and writing values to the data store.
 */

class DataStoreHelper(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Save the last connected room to preferences
     */
    suspend fun saveLastConnectedRoom(room: String) {
        dataStore.edit { preferences ->
            preferences[LAST_CONNECTED_ROOM_KEY] = room
        }
    }

    /**
     * Save the last connected user to preferences
     */
    suspend fun saveLastConnectedUser(user: String) {
        dataStore.edit { preferences ->
            preferences[LAST_CONNECTED_USER_KEY] = user
        }
    }

    /**
     * Save the Firebase Cloud Messaging token to preferences
     */
    suspend fun saveFcmToken(token: String) {
        dataStore.edit { preferences ->
            preferences[APP_FCM_PUSH_TOKEN_KEY] = token
        }
    }

    /**
     * Save the time of the last message sent to preferences
     */
    suspend fun saveTimeOfLastSent(time: Long) {
        dataStore.edit { preferences ->
            preferences[LAST_MESSAGE_TIME] = time
        }
    }

    /**
     * save the room created date to the datastore, keyed by the room id
     */
    suspend fun saveRoomCreatedDate(roomId: String, createdDate: Long) {
        // The key name is the room id itself, so these entries sit beside the fixed keys below and
        // are also removed by clearDataStore.
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(roomId)] = createdDate
        }
    }

    /**
     * get the room created date from the datastore, or null if none was saved
     */
    suspend fun getRoomCreatedDate(roomId: String): Long? {
        // Returns null when nothing was saved for this room id.
        return dataStore.data.map { preferences ->
            preferences[longPreferencesKey(roomId)]
        }.first()
    }

    /**
     * Save the parsed login token to preferences
     */
    suspend fun saveLastParsedToken(parsedToken: String) {
        dataStore.edit { preferences ->
            preferences[LAST_PARSED_TOKEN_KEY] = parsedToken
        }
    }

    /**
     * Flow for getting the chat preferences,
     * mapping the stored preferences to [ChatPreferences]
     */
    val dataFlow: Flow<ChatPreferences>
        get() = dataStore.data
            .catch {
                // A failed read is logged and replaced by empty preferences, so collectors get the
                // defaults below instead of a terminated flow; any other exception still
                // propagates.
                if (it is IOException) {
                    Timber.tag(TAG).d(it.message.toString())
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preferences ->
                val lastConnectedRoom = preferences[LAST_CONNECTED_ROOM_KEY] ?: ""
                val lastConnectedUser = preferences[LAST_CONNECTED_USER_KEY] ?: ""
                // 0L stands for no recorded send time.
                val lastMessageTime = preferences[LAST_MESSAGE_TIME] ?: 0L
                val fcmToken = preferences[APP_FCM_PUSH_TOKEN_KEY] ?: ""

                // Arguments are positional: room, user, token, time. getCachedData passes them in
                // the same order, so keep both in step with ChatPreferences.
                ChatPreferences(
                    lastConnectedRoom,
                    lastConnectedUser,
                    fcmToken,
                    lastMessageTime
                )
            }

    /**
     * get last cached room, user and time of the last message sent.
     *
     * @see ChatPreferences model class
     */
    suspend fun getCachedData(): ChatPreferences {

        // Unlike dataFlow there is no catch here, so an IOException while reading reaches the
        // caller; first() returns one snapshot and stops collecting.
        return dataStore.data.map { preferences ->
            ChatPreferences(
                preferences[LAST_CONNECTED_ROOM_KEY] ?: "",
                preferences[LAST_CONNECTED_USER_KEY] ?: "",
                preferences[APP_FCM_PUSH_TOKEN_KEY] ?: "",
                preferences[LAST_MESSAGE_TIME] ?: 0L
            )
        }.first() // collect only the first emitted value

    }

    /**
     * get the cached last message state and id
     *
     * @see CashedMessageState model class
     */
    suspend fun getCachedMessageState(): CashedMessageState {
        // A missing state name is passed to getStateByName as an empty string, and a missing id
        // also becomes empty.
        return dataStore.data.map { preferences ->
            CashedMessageState(
                (preferences[LAST_MESSAGE_STATE_NAME]?:"").getStateByName(),
                preferences[LAST_MESSAGE_STATE_ID]?:""
            )
        }.first() // collect only the first emitted value
    }

    /**
     * get the cached parsed login token.
     */
    suspend fun getCachedLoginParsedToken(): String {
        return dataStore.data.map { preferences ->
            preferences[LAST_PARSED_TOKEN_KEY] ?:""
        }.first() // collect only the first emitted value
    }

    /**
     * clear all the data store
     */
    suspend fun clearDataStore() {
        // This removes every key, including per-room created dates; afterwards getToolTipState
        // returns true again.
        dataStore.edit { it.clear() }
    }

    /**
     * cache the last message state and the id of that message
     */
    suspend fun cacheLastMessageState(msgState: ChatMessage.MessageViewState,msgId:String) {
        // Both values are written in one edit, so the state name and message id are committed
        // together.
        dataStore.edit { preferences ->
            preferences[LAST_MESSAGE_STATE_NAME] = msgState.name
            preferences[LAST_MESSAGE_STATE_ID] = msgId
        }
    }

    /**
     * check if tooltips is shown or not
     */
    suspend fun getToolTipState(): Boolean {
        // An absent key reads as true, so a fresh or cleared store reports true until
        // setTooltipAsShown stores false.
        return dataStore.data.map { preferences ->
            preferences[TOOL_TIP_STATE] ?: true
        }.first()
    }

    /**
     * set the tooltips view state to hidden
     */
    suspend fun setTooltipAsShown() {
        dataStore.edit { preferences ->
            preferences[TOOL_TIP_STATE] = false
        }
    }


    // Preference Keys
    companion object {
        private const val TAG = "PrefsDataStoreHelper"

        const val PREFS_DATA_STORE_NAME = "melrivo_chat_module"

        // Define a string preferences, key for the last parsed token
        private val LAST_PARSED_TOKEN_KEY = stringPreferencesKey("last_parsed_token")

        // Define a string preferences, key for the last connected room
        private val LAST_CONNECTED_ROOM_KEY = stringPreferencesKey("last_connected_room")

        // Define a string preferences, key for the last connected user
        private val LAST_CONNECTED_USER_KEY = stringPreferencesKey("last_connected_user")

        // Define a string preferences, key for cached Firebase Cloud Messaging token
        private val APP_FCM_PUSH_TOKEN_KEY = stringPreferencesKey("fcm_push_token")

        // Define a long preferences, key for the last message time sent
        private val LAST_MESSAGE_TIME = longPreferencesKey("last_message_time")

        // Define a StringPreferences key,to save the last message state  as a name of it (enum class name)
        private val LAST_MESSAGE_STATE_NAME = stringPreferencesKey("last_message_state")

        // Define a StringPreferences key,to save the id of the message whose state was cached
        private val LAST_MESSAGE_STATE_ID = stringPreferencesKey("last_message_state_id")

        // Define a BooleanPreferences key,to save the tooltip state (shown or hidden)
        private val TOOL_TIP_STATE = booleanPreferencesKey("tool_tip_state")

    }
}
