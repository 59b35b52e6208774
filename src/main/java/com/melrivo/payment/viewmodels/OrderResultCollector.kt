/*
 * Publishes only the link field of each PDFLinkResponse as a one-shot event on mutableText and
 * reads nothing else from the response.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

class OrderResultCollector(private val viewModel: PaymentViewModel) : FlowCollector<PDFLinkResponse> {
    override suspend fun emit(value: PDFLinkResponse) = postResult(value)
    private suspend fun postResult(response: PDFLinkResponse) {
        viewModel.mutableText.postValue(Event(response.link))
    }
}
