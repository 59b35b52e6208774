package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PaymentLinkResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes only the link from the order response. Other fields are not used.
 */
class OrderResultCollector(private val viewModel: PaymentViewModel) : FlowCollector<PaymentLinkResponse> {
    override suspend fun emit(value: PaymentLinkResponse) = postResult(value)
    private suspend fun postResult(response: PaymentLinkResponse) {
        viewModel.mutableText.postValue(Event(response.link))
    }
}
