/*
 * Handles a status response by posting a Unit event on mutableCompletion, then the full response
 * on cardsState, without checking the response's status field.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionStatusCollector(private val viewModel: EPayModeViewModel) : FlowCollector<PaymentResponse> {
    override suspend fun emit(value: PaymentResponse) = postSuccess(value)
    private suspend fun postSuccess(response: PaymentResponse) {
        viewModel.mutableCompletion.postValue(Event(Unit))
        viewModel.cardsState.postValue(Event(response))
    }
}
