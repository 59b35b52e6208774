/*
 * Declares a single callback, onJoined, which receives a nullable full entity JID.
 */
package com.melrivo.android.chat.xmpp_lib.muc.listeners

import org.jxmpp.jid.EntityFullJid

interface ChatUserStatusListener {

    fun onJoined(jid: EntityFullJid?)
}
