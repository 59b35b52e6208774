/*
 * Holds one chat message for display and converts it to and from Smack XMPP message stanzas,
 * copying id, body, subject and type both ways.
 */
package com.melrivo.android.chat.data.entity

import androidx.annotation.DrawableRes
import com.melrivo.android.chat.R
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.Jid
import java.util.Date

/**
 * Base model for a chat message
 */
data class ChatMessage(
    var id: String,
    var sender: String? = null,
    var room: String? = null,
    var body: String? = null,
    var subject: String? = null,
    var type: Message.Type? = Message.Type.groupchat,
    var isDisplayingTime: Boolean = true,
    var viewType: MessageType = MessageType.SENT_MESSAGE,
    var state: MessageViewState? = MessageViewState.SENDING,
    var createdAt: Date? = null,
    var receivedAt: Date? = null,
) {

    /**
     * Only id, type, body and subject go onto the builder; sender, room and dates are left off.
     */
    fun toSmackMessage(): MessageBuilder {
        val builder = StanzaBuilder
            .buildMessage(id)
            .ofType(type)
            .setBody(body)
            .setSubject(subject)
        return builder
    }

    /**
     * Every entry gives both a string and an icon, so the constructor defaults are never used.
     */
    enum class MessageViewState(val statusStringRes: Int = 0, @DrawableRes val iconRes: Int = R.drawable.ic_state_sending) {
        SENDING(R.string.message_state_sending, R.drawable.ic_state_sending),
        SENT(R.string.message_state_sent, R.drawable.ic_state_sent),
        RECEIVED(R.string.message_state_received, R.drawable.ic_state_received),
        FAILED(R.string.message_state_failed, R.drawable.ic_state_failed),
        READ(R.string.message_state_read, R.drawable.ic_state_read);
    }

    enum class MessageType {
        SENT_MESSAGE,
        RECEIVED_MESSAGE
    }


    companion object {

        fun fromSmackMessage(message: Message): ChatMessage {
            // In a group chat the resource of the from JID is the sender's nickname. The view
            // fields keep their defaults, so viewType is SENT_MESSAGE and state is SENDING here as
            // well.
            return ChatMessage(id = message.stanzaId).copy(sender = message.from.resourceOrEmpty.toString())
                .copy(room = getRoomId(message.from))
                .copy(body = message.body)
                .copy(subject = message.subject)
                .copy(type = message.type)
        }

        /**
         * Returns the room ID from the sender JID
         * @param jid
         */
        fun getRoomId(jid: Jid): String {
            return jid.localpartOrNull.toString()
        }
    }


}
