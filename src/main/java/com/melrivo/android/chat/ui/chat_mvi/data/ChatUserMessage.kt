/*
 * Represents one chat message for the UI and converts it to and from Smack stanzas:
 * fromSmackMessage builds one from an incoming wrapper, and toSmackMessage builds an outgoing
 * message.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.Jid

/**
 * Defaults describe an outgoing group-chat message in SENDING state; authorImage is the avatar
 * drawable unless sender equals "me".
 */
data class ChatUserMessage(
    var messageId: String,
    var sender: String,
    val stanzaElementId: String,
    var room: String? = null,
    var isMine: Boolean = false,
    val content: String,
    val messageType: ChatMessage.MessageType = ChatMessage.MessageType.SENT_MESSAGE,
    var messageState: ChatMessage.MessageViewState = ChatMessage.MessageViewState.SENDING,
    val createdDateInMillis: Long? = -1,
    val image: Int? = null,
    val authorImage: Int? = if (sender != "me") R.drawable.avatar else null,
    var type: Message.Type? = Message.Type.groupchat
) {
    companion object {
        /**
         * Sender comes from the resource part of the from-JID and room from its localpart; the !!
         * checks throw NullPointerException when the stanza id, stanza id data, its element id or
         * the body is null.
         */
        fun fromSmackMessage(messageWrapper: SmackMessageWrapper): ChatUserMessage {
            return ChatUserMessage(
                messageWrapper.message.stanzaId!!,
                messageWrapper.message.from.resourceOrEmpty.toString()!!,
                messageWrapper.stanzaIdData?.stanzaElementId!!,
                getRoomId(messageWrapper.message.from),
                content = messageWrapper.message.body!!
            )
        }

        /**
         * The room id is the string form of jid.localpartOrNull.
         */
        fun getRoomId(jid: Jid): String {
            return jid.localpartOrNull.toString()
        }
    }

    /**
     * Reuses messageId as the stanza id and stamps the metadata extension with the current time in
     * milliseconds as a string.
     */
    fun toSmackMessage(): MessageBuilder {
        return StanzaBuilder.buildMessage(messageId).ofType(type)
            .setBody(content)
            .addExtension(McMessageMetaData(messageId, System.currentTimeMillis().toString()))
    }
}
