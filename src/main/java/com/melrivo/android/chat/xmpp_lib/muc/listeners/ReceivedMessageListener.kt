package com.melrivo.android.chat.xmpp_lib.muc.listeners

import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState

/**
 * What the room delivers: messages from others, my own messages echoed by the room, chat states
 * (typing) and chat markers (received/displayed).
 */
interface ReceivedMessageListener {
    fun onReceivedMessage(messageWrap: SmackMessageWrapper)
    fun onReceivedMyMessage(messageWrap: SmackMessageWrapper)
    fun onReceivedChatState(state: ChatState, message: Message)
    fun onReceivedChatMarkers(markerStateWrapper: MarkerStateWrapper)
}
