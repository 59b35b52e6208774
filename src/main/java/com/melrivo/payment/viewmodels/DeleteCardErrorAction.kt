package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Error action for `deleteCardProcess()`.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class DeleteCardErrorAction(
    private val viewModel: EPayModeViewModel
): (YError) -> Unit {

    /**
     * Emits the [YError] instance given as argument to the [EPayModeViewModel.errorHandlerEvent].
     *
     * @param it Errors emitted by [PaymentRepository.deleteCard].
     */
    override fun invoke(it: YError) {
        // Clears the loading state before the error is posted; on failure there is no retry and no
        // card refresh.
        viewModel._loading.postValue(false)
        viewModel._errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    yError = it
                )
            )
        )
    }
}
