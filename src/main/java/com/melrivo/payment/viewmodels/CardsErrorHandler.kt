package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Handler for cards load failures.
 */
class CardsErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = handleFailure(p1)
    private fun handleFailure(it: ApiErrorResult) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        // Marked non-fatal, unlike payment-methods failures, which use ErrorMapper's default.
        viewModel.mutableErrors.postValue(Event(ErrorMapper(it, isFatal = false)))
    }
}
