/*
 * Reacts to XMPP connection-state emissions; only AUTHENTICATED with a chat user set does
 * anything, marking the view model connected before restoring the chat.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class  CollectConnectionStateCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        Timber.d("XMPP-Connection-State = $value")
        if (value == ConnectionState.AUTHENTICATED) {
            if (viewModel.chatUser == null) return
            viewModel.setConnectivityState(true)
            // Being already joined with cached messages means only the view needs redrawing;
            // otherwise the room is joined again.
            if (viewModel.xmppRepo.isUserJoined() && !viewModel.chatRepo.messages.isEmpty()) {
                viewModel.updateMessagesView()
            } else {
                viewModel.joinRoom(viewModel.chatUser!!.roomId, viewModel.chatUser!!.roomPassword)
            }
        }
    }

}
