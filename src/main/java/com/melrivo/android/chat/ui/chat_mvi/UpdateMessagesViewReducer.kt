/*
 * Builds the next chat state with a new message list, working from the view model's current state
 * rather than the state argument.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.getProperPredefinedMessages

internal class UpdateMessagesViewReducer(
    private val viewModel: ChatViewModel,
    private val messageItems: List<ChatMessageUiModel>,
    private val tooltipState: Boolean,
) : (SealedChatState) -> SealedChatState {

    override fun invoke(state: SealedChatState): SealedChatState {
        // If the state is already Success, only the messages change, and every other field,
        // including the tooltip flag, is kept.
        return when (val value = viewModel.state.value) {
            is SealedChatState.Success -> value.copy(
                chatMessages = messageItems
            )

            else -> {
                // Any other state is turned into Success: connection and room date carry over,
                // predefined messages are chosen by the chat user's role, and tooltipState sets
                // the tooltip.
                val hasConnection = viewModel.state.value.hasConnection
                val roomCreatedDate = viewModel.state.value.roomCreatedDate
                val messages =
                    getProperPredefinedMessages(
                        viewModel.chatUser.role,
                    )
                SealedChatState.Success(
                    chatMessages = messageItems,
                    preDefinedMessages = messages,
                    showToolTip = tooltipState,
                    hasConnection = hasConnection,
                    roomCreatedDate = roomCreatedDate
                )
            }
        }
    }

}
