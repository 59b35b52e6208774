/*
 * On each trip status passed in, asks the view model to connect to the chat server.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.enums.TripStatus

internal class ChatConnectedCollector(
    val viewModel: TripDetailsViewModel
) {
    suspend operator fun invoke(status: TripStatus) {
        viewModel.connectToChatServer()
    }
}
