package com.melrivo.android.chat.xmpp_lib.muc.listeners

import org.jxmpp.jid.e

interface ChatUserStatusListener {

    /**
     * Sole callback; implementers receive the jid as type e.
     */
    fun onJoined(jid: e)
}
