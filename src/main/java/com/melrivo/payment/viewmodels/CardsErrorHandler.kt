package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Handler for cards load failures.
 */
class CardsErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = handleFailure(p1)
    private fun handleFailure(it: YError) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        // Marked non-fatal, unlike payment-methods failures, which use ErrorHandler's default.
        viewModel.mutableErrors.postValue(Event(ErrorHandler(it, goToFailureScreen = false)))
    }
}
