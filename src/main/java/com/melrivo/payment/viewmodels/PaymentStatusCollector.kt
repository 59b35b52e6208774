/*
 * Handles each emitted BasicResponse in two steps. It first posts false to mutableReady, then
 * posts the response, wrapped in an Event, to mutableResult.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStatusCollector(
    private val viewModel: EPayModeViewModel
) : FlowCollector<com.melrivo.payment.models.BasicResponse> {

    override suspend fun emit(value: com.melrivo.payment.models.BasicResponse) = handleStatus(value)

    private suspend fun handleStatus(it: com.melrivo.payment.models.BasicResponse) {
        viewModel.mutableReady.postValue(false)
        viewModel.mutableResult.postValue(Event(it))
    }
}
