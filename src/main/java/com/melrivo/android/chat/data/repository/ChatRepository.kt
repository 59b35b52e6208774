/*
 * Keeps the chat's in-memory message list and a set of failed messages, and passes message state,
 * room creation dates and last-sent time through to DataStoreHelper. The message list is a Compose
 * snapshot list exposed read-only, so composables reading messages recompose when it changes.
 * Failed messages are parked in the pending set by cashFailedMessage and merged back with
 * appendPendingMessages. removeCashedFailedMessage drops a message from both collections.
 */
package com.melrivo.android.chat.data.repository

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.model.CashedMessageState
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage

class ChatRepository(
    private val prefs: DataStoreHelper,
) {

    /**
     * Snapshot state list: each add or remove here notifies Compose readers of messages.
     */
    private val _messages = mutableStateListOf<ChatUserMessage>()
    val messages: List<ChatUserMessage> = _messages

    /**
     * A set, so adding an equal failed message again has no effect; equality follows
     * ChatUserMessage's equals.
     */
    private val _pendingMessages = mutableSetOf<ChatUserMessage>()
    val pendingMessages: Set<ChatUserMessage> = _pendingMessages

    fun addMessage(message: ChatUserMessage) {
        _messages.add(message)
    }

    fun addToStaticList(message: ChatUserMessage) {
        /** replaces the last message with the same id, if any **/
        val index =
            messages.indexOfLast { (it.messageId == message.messageId) }
        if (index >= 0)
            _messages.removeAt(index)

        _messages.add(message)
    }

    fun appendPendingMessages() {
        // Skips pending messages already in the list, so repeated calls add no duplicates; the
        // pending set itself is left intact.
        _messages.addAll(_pendingMessages.filter { !messages.contains(it) })
    }

    suspend fun cacheLastMessageState(
        msgState: ChatMessage.MessageViewState,
        msgId: String
    ) {
        prefs.cacheLastMessageState(msgState, msgId)
    }

    fun cashFailedMessage(message: ChatUserMessage) {
        _pendingMessages.add(message)
    }

    fun clearAll() {
        clearMessages()
        clearPendingMessages()
    }

    fun clearMessages() {
        _messages.clear()
    }

    fun clearPendingMessages() {
        _pendingMessages.clear()
    }

    suspend fun getCachedLastMessageState(): CashedMessageState =
        prefs.getCachedMessageState()


    suspend fun getRoomCreatedDate(roomId: String): Long? {
        return prefs.getRoomCreatedDate(roomId)
    }

    fun removeCashedFailedMessage(chatUserMessage: ChatUserMessage) {
        _messages.remove(chatUserMessage)
        _pendingMessages.remove(chatUserMessage)
    }

    suspend fun saveRoomCreatedDate(roomId: String, createdDate: Long) {
        prefs.saveRoomCreatedDate(roomId, createdDate)
    }

    suspend fun setLastMessageTime(time: Long) {
        prefs.saveTimeOfLastSent(time)
    }

    companion object {
        private const val TAG = "ChatRepository"
    }
}
