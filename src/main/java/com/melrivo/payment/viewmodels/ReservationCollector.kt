/*
 * Posts each AddCardMessage from the flow, unchanged inside an Event, on reservationState. It
 * touches no other view model state and never filters.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ReservationCollector(private val viewModel: EPayModeViewModel) : FlowCollector<AddCardMessage> {
    override suspend fun emit(value: AddCardMessage) = postReservation(value)
    private suspend fun postReservation(message: AddCardMessage) {
        viewModel.reservationState.postValue(Event(message))
    }
}
