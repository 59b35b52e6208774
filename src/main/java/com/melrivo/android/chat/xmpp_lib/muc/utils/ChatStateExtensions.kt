/*
 * Sends chat-state notifications to a multi-user chat room as a groupchat-type message that
 * carries only a ChatStateExtension, built fresh on every call.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.muc.MultiUserChat

private fun buildChatStateMessage(chatState: ChatState): MessageBuilder {
    return StanzaBuilder.buildMessage()
            .ofType(Message.Type.groupchat)
            .addExtension(ChatStateExtension(chatState))
}

/**
 * No body is added, so room members get only the state change, with no text.
 */
fun MultiUserChat.updateChatState(newState: ChatState) {
   sendMessage(buildChatStateMessage(newState))
}
