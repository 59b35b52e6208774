/*
 * Turns a YError into an error event for the screen. Invoking the handler calls onError, which
 * posts Event(ErrorHandler(error, true, false)) to the view model's mutableErrors.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

internal class PaymentErrorHandler(
    private val viewModel: EPayModeViewModel
) : (com.melrivo.payment.models.YError) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.YError) = onError(error)

    private fun onError(it: com.melrivo.payment.models.YError) {
        NoOpActions.onPrimaryAction()
        // Every branch posts the same ErrorHandler(it, true, false). The branches only separate
        // exception, body with status code, and anything else.
        when {
            // This case is checked first, so an error with an exception lands here even when it
            // also has a body and a status code.
            it.exception != null -> {
                viewModel.mutableErrors.postValue(Event(ErrorHandler(it, true, false)))
            }
            // Both a body and a status code are needed. With only one of them, the error falls to
            // the else branch.
            it.responseBody != null && it.statusCode != null -> {
                viewModel.mutableErrors.postValue(Event(ErrorHandler(it, true, false)))
            }
            else -> {
                viewModel.mutableErrors.postValue(Event(ErrorHandler(it, true, false)))
            }
        }
    }
}
