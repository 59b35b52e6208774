package com.melrivo.android.chat.xmpp_lib.muc.utils

import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.models.MessageStanzaIdData

import javax.xml.namespace.QName


import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.sid.element.StanzaIdElement

fun Message.getChatStateMessage(): ChatState? {
    val statusExtensionElem: String = ChatState.active.toString()
    val pauseQNameActive =
        QName(ChatStateExtension.NAMESPACE, statusExtensionElem)

    val statusExtensionElem2: String = ChatState.inactive.toString()
    val pauseQNameInactive =
        QName(ChatStateExtension.NAMESPACE, statusExtensionElem2)

    val statusExtensionElem3: String = ChatState.composing.toString()
    val pauseQNameComposing =
        QName(ChatStateExtension.NAMESPACE, statusExtensionElem3)

    val statusExtensionElem4: String = ChatState.paused.toString()
    val pauseQNamePaused =
        QName(ChatStateExtension.NAMESPACE, statusExtensionElem4)

     // Checked in the fixed order active, inactive, composing, paused. If a message carries
     // several states, the first match wins; null means none is present.
     return if (getExtension(pauseQNameActive) != null) {
        ChatState.active
    } else if (getExtension(pauseQNameInactive) != null) {
        ChatState.inactive
    } else if (getExtension(pauseQNameComposing) != null) {
        ChatState.composing
    } else if (getExtension(pauseQNamePaused) != null) {
        ChatState.paused
    } else null
}

fun Message.getMessageMetaData(): MessageMetaData? {
    // An absent extension makes element!! throw, and that or any other exception becomes null. A
    // missing createdDate gives null in that field only.
    return try {
        val element = getExtension(McMessageMetaData.metaDataQName) as McMessageMetaData?
        MessageMetaData(
            element!!.messageId,
            element.createdDate?.toLongOrNull()
        )

    } catch (e: Exception) {
        null
    }
}

fun Message.getMessageStanzaIdElement():MessageStanzaIdData?{
    // Null when the message has no stanza-id element or when reading it throws.
    return try {
        val stanzaId =
            getExtension(StanzaIdElement.QNAME as QName?) as StanzaIdElement?
        MessageStanzaIdData(stanzaId!!.id)

    } catch (e: Exception) {
        null
    }
}
