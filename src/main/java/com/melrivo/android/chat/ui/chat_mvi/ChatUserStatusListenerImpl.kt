/*
 * Records the resourcepart of a joining occupant's full JID as the view model's contacted user ID.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import org.jxmpp.jid.EntityFullJid

internal class ChatUserStatusListenerImpl constructor(private val viewModel: ChatViewModel) :
    ChatUserStatusListener {

    override fun onJoined(jid: EntityFullJid?) {
        viewModel.contactedUserId = jid?.resourcepart.toString()
    }

}
