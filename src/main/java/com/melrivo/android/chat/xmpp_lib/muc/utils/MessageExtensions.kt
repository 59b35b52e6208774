/*
 * Read-only helpers on received Message stanzas that pull out a chat state, the metadata element
 * and the stanza id. Each one returns null when its element is absent.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageStanzaIdData

import javax.xml.namespace.QName


import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.sid.element.StanzaIdElement

/**
 * The states are tested in the order active, inactive, composing, paused, and the first match
 * wins. gone is never tested, so a message that carries only gone returns null.
 */
fun Message.getChatStateMessage(): ChatState? {
    // The element name comes from the enum constant's name, which is used as the XML element name
    // in the chat-states namespace.
    val activeElementName: String = ChatState.active.toString()
    val activeQName =
        QName(ChatStateExtension.NAMESPACE, activeElementName)

    val inactiveElementName: String = ChatState.inactive.toString()
    val inactiveQName =
        QName(ChatStateExtension.NAMESPACE, inactiveElementName)

    val composingElementName: String = ChatState.composing.toString()
    val composingQName =
        QName(ChatStateExtension.NAMESPACE, composingElementName)

    val pausedElementName: String = ChatState.paused.toString()
    val pausedQName =
        QName(ChatStateExtension.NAMESPACE, pausedElementName)

     return if (getExtension(activeQName) != null) {
        ChatState.active
    } else if (getExtension(inactiveQName) != null) {
        ChatState.inactive
    } else if (getExtension(composingQName) != null) {
        ChatState.composing
    } else if (getExtension(pausedQName) != null) {
        ChatState.paused
    } else null
}

fun Message.getMessageMetaData(): MessageMetaData? {
    return try {
        // A missing element makes the cast yield null, and the next line then throws through !!. A
        // different registered class makes the cast throw. The catch turns both cases into a null
        // result. A createdDate such as "abc" does not fail the call; it only gives a null
        // timestamp.
        val element = getExtension(McMessageMetaData.metaDataQName) as McMessageMetaData?
        MessageMetaData(
            element!!.messageId,
            element.createdDate?.toLongOrNull()
        )

    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the same pattern as the metadata reader: if the element is missing or has an unexpected
 * type, the exception is caught and null is returned.
 */
fun Message.getMessageStanzaIdElement():MessageStanzaIdData?{
    return try {
        val stanzaId =
            getExtension(StanzaIdElement.QNAME) as StanzaIdElement?
        MessageStanzaIdData(stanzaId!!.id)

    } catch (e: Exception) {
        null
    }
}
