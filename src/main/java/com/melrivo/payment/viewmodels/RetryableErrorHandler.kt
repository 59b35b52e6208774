package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

/**
 * Handler for re-triable failures.
 */
class RetryableErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = postRetryableError(p1)
    private fun postRetryableError(error: ApiErrorResult) {
        // Posts the error with isFatal set to true and changes no other state.
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(error, true))
        )
    }
}
