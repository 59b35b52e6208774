package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.BookingDetailsResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

class BookingDetailsCollector(private val viewModel: PaymentViewModel) : FlowCollector<BookingDetailsResponse> {
    override suspend fun emit(value: BookingDetailsResponse) = postBookingDetails(value)
    private suspend fun postBookingDetails(details: BookingDetailsResponse) {
        // The message goes to errorMessageState and the status to messageState as two separate
        // events.
        viewModel.errorMessageState.postValue(Event(details.data.message))
        viewModel.messageState.postValue(Event(details.data.status))
    }
}
