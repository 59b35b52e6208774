/*
 * Forwards each AddCardMessage from the flow, wrapped in an Event, to the view model's
 * paymentResultSecondary, without filtering or changing it.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class BookingCollector(private val viewModel: EPayModeViewModel) : FlowCollector<AddCardMessage> {
    override suspend fun emit(value: AddCardMessage) = postBooking(value)
    private suspend fun postBooking(message: AddCardMessage) {
        viewModel.paymentResultSecondary.postValue(Event(message))
    }
}
