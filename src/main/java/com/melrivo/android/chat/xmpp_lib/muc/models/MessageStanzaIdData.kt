package com.melrivo.android.chat.xmpp_lib.muc.models

import kotlin.jvm.JvmInline

/**
 * Wrapper class to hold message stanza id
 */
@JvmInline
value class MessageStanzaIdData(val stanzaElementId: String)
