package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.enums.TripStatus2

class ChatConnectedCollector(
    val viewModel: TripDetailsViewModel
) {
    /**
     * The status value is ignored; every emission triggers a server connect.
     */
    suspend operator fun invoke(status: TripStatus2) {
        viewModel.connectChatServer()
    }
}
