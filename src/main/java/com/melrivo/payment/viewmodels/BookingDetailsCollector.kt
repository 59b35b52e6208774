/*
 * Splits each CardManagementPeachUrlResponse's nested message into two one-shot events. Its url is
 * posted on errorMessageState first, then its chekoutID on messageState, for every emission.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.CardManagementPeachUrlResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class BookingDetailsCollector(private val viewModel: EPayModeViewModel) : FlowCollector<CardManagementPeachUrlResponse> {
    override suspend fun emit(value: CardManagementPeachUrlResponse) = postBookingDetails(value)
    private suspend fun postBookingDetails(details: CardManagementPeachUrlResponse) {
        viewModel.errorMessageState.postValue(Event(details.message.url))
        viewModel.messageState.postValue(Event(details.message.chekoutID))
    }
}
