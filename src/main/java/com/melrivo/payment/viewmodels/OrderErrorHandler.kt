package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

/**
 * Handler for order create failures.
 */
class OrderErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = postFailure(p1)
    /**
     * Posts the failure with the default fatality and leaves enabled and loading state untouched.
     */
    private fun postFailure(it: ApiErrorResult) {
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(it))
        )
    }
}
