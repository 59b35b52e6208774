/*
 * On each trip status passed in, sets the view model's chat state to CHAT_NOT_CONNECTED, whatever
 * that status is.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.enums.ChatStatus
import com.melrivo.vtcservice.core.enums.TripStatus

internal class ChatDisconnectedCollector(
    val viewModel: TripDetailsViewModel
) {
    suspend operator fun invoke(status: TripStatus) {
        viewModel.updateChatState(ChatStatus.CHAT_NOT_CONNECTED)
    }
}
