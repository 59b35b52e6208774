/*
 * On a successful room join, saves the chat user's room ID as the last room, then refreshes the
 * room info view; leaving is only logged.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import timber.log.Timber

internal class JoiningListenerImpl(private val viewModel: ChatViewModel) : JoinListener {
    override fun onJoined() {
        Timber.d("room onJoined -> OK ")
        viewModel.saveLastRoom(viewModel.chatUser!!.roomId)
        Timber.d("joinRoom -> OK")
        viewModel.updateRoomInfoView()
    }

    override fun onLeft(reason: String) {
        Timber.d("room onLeft: ")
    }
}
