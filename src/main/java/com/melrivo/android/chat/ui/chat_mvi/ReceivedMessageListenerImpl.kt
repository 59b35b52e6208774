/*
 * Routes XMPP room listener callbacks into ChatViewModel. Chat markers update message states
 * inside the Success state, chat states drive the typing indicator and flush a buffered marker,
 * and incoming messages are added to chatRepo's list before the view is refreshed. Messages from
 * others go through handleIfLastMessageOrElse and are acknowledged and shown only once history has
 * loaded; the user's own messages pass through updateMessageStateSync and are followed by any
 * pending messages.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.lifecycle.viewModelScope
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import kotlinx.coroutines.launch
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import timber.log.Timber

internal class ReceivedMessageListenerImpl constructor(private val viewModel: ChatViewModel) :
    ReceivedMessageListener {

    override fun onReceivedChatMarkers(markerStateWrapper: MarkerStateWrapper) {
        // The read of the state and the update both run in a viewModelScope coroutine; a marker
        // that arrives while the state is not Success changes nothing.
        viewModel.viewModelScope.launch {
            Timber.d("onReceivedChatMarkers: ${markerStateWrapper.state.name}")
            val finalState = viewModel.state.value
            if (finalState is SealedChatState.Success) {
                val updatedList = finalState.chatMessages.map { finalStateItem ->
                    if (finalStateItem.msg.stanzaElementId == markerStateWrapper.id && finalStateItem.msg.messageState != ChatMessage.MessageViewState.READ) {
                        val lastState = viewModel.getMessageViewState(markerStateWrapper.state)
                        viewModel.cacheLastReceivedState(lastState, finalStateItem.msg.messageId)
                        finalStateItem.copy(msg = finalStateItem.msg.copy(messageState = lastState))
                    } else {
                        finalStateItem
                    }
                }
                viewModel.setState {
                    finalState.copy(chatMessages = updatedList.toList())
                }
            }
        }
    }

    override fun onReceivedChatState(state: ChatState, message: Message) {
        Timber.d("onReceivedChatState -> ${state.name}")
        viewModel.updateTypingIndicator(state == ChatState.composing)
        // Once the peer is active again, any buffered marker for the last message is sent.
        if (state == ChatState.active) {
            viewModel.lastMsgChatMarkersBuffer?.let {
                viewModel.sendMarkerState(
                    it.newState,
                    it.stanzaElementId
                )
            }
        }
    }

    override fun onReceivedMessage(messageWrap: SmackMessageWrapper) {
        viewModel.handleIfLastMessageOrElse(messageWrap) {
            Timber.d("onReceivedMessage: ${messageWrap.message.toXML()}")
            Timber.d("onReceivedMessage: messageWrap-> $messageWrap")
            val userMessage =
                viewModel.xmppRepo.buildUserMessageAsReceiver(messageWrap)
            viewModel.chatRepo.addToStaticList(userMessage)
            // Before history loads, the message is only stored; no received marker is sent and the
            // view is not redrawn.
            if (viewModel.isChatHistoryLoaded) {
                viewModel.sendReceivedState(messageWrap.stanzaIdData?.stanzaElementId)
                viewModel.updateMessagesView()
            }

        }
    }

    override fun onReceivedMyMessage(messageWrap: SmackMessageWrapper) {
        Timber.d("onReceivedMyMessage: ${messageWrap.message.toXML()}")
        Timber.d("onReceived(My)Message: messageWrap -> $messageWrap")
        val userMessage =
            viewModel.updateMessageStateSync(viewModel.xmppRepo.buildUserMessageAsSender(messageWrap))
        viewModel.chatRepo.addToStaticList(userMessage)
        viewModel.chatRepo.appendPendingMessages()
        viewModel.updateMessagesView()
    }
}
