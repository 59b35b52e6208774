package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [PDFLinkResponse] payloads.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class GeneratePdfCollector(
    private val viewModel: EPayModeViewModel
): FlowCollector<PDFLinkResponse> {

    /**
     * Emits the link of the given [PDFLinkResponse] payload to the [EPayModeViewModel.pdfLinkGeneratedEvent].
     *
     * @param value [PDFLinkResponse]
     */
    override suspend fun emit(value: PDFLinkResponse) {
        // Only the link is forwarded, not the whole response, wrapped in an Event for observers of
        // pdfLinkGeneratedEvent.
        viewModel._pdfLinkGeneratedEvent.postValue(Event(value.link))
    }
}
