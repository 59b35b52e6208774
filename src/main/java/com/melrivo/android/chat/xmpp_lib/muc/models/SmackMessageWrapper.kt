package com.melrivo.android.chat.xmpp_lib.muc.models

import org.jivesoftware.smack.packet.Message

/** Wrapper class to encapsulate [Message]
 * with additional data from [MessageMetaData] and [MessageStanzaIdData]
 * */
data class SmackMessageWrapper(
    val message: Message,
    var metaData: MessageMetaData? = null,
    var stanzaIdData: MessageStanzaIdData? = null,
)
