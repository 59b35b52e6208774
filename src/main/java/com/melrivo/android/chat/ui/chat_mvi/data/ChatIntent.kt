/*
 * Models requests the chat screen sends to its logic: set up and log in a user, open a room by
 * user and room id, publish an XMPP chat state, or push a new view state for one message.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser

import org.jivesoftware.smackx.chatstates.ChatState

sealed class ChatIntent{
    class SetupUserAndLogin(val chatUser: ChatUser) :ChatIntent()
    class SetupRoom(val userId: String, val roomId: String) :ChatIntent()
    data class SendChatState(val chatState: ChatState) : ChatIntent()
    class SendMarkerStates(
        val newState: ChatMessage.MessageViewState,
        val stanzaElementId: String
    ) : ChatIntent()
}
