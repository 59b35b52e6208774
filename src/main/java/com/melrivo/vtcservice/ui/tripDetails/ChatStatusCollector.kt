/*
 * Sets the chat state from an availability flag and, only when chat is available, starts watching
 * connect and disconnect events.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.enums.ChatStatus

internal class ChatStatusCollector(
    val viewModel: TripDetailsViewModel
) {
    suspend operator fun invoke(isChatAvailable: Boolean) {
        if (!isChatAvailable) {
            viewModel.updateChatState(ChatStatus.CHAT_DISABLE)
            // Returning here means no connection observers are started while chat is disabled.
            return
        }

        viewModel.updateChatState(ChatStatus.CHAT_NOT_CONNECTED)

        viewModel.observeChatConnectionStatus()
        viewModel.observeChatDisconnectStatus()
    }
}
