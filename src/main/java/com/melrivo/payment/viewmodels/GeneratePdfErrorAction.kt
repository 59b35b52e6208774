package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Error action for `generatePdfProcess()`.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class GeneratePdfErrorAction(
    private val viewModel: EPayModeViewModel
) : (YError) -> Unit {

    /**
     * Emits the [YError] instance given as argument
     * to the [EPayModeViewModel.errorHandlerEvent].
     *
     * @param it [YError] instance emitted by [PaymentRepository.loadPDFLink].
     */
    override fun invoke(it: YError) {
        // Unlike the delete-card error, no loading flag is cleared here; the error is passed
        // through unchanged with ErrorHandler's default settings.
        viewModel._errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    yError = it
                )
            )
        )
    }
}
