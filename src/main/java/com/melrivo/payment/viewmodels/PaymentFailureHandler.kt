package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

/**
 * Handler for payment failures.
 */
class PaymentFailureHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = handleFailure(p1)
    private fun handleFailure(it: ApiErrorResult) {
        // ErrorMapper keeps its default isFatal here, unlike the handlers that pass it explicitly.
        viewModel.mutableEnabled.postValue(false)
        viewModel.mutableErrors.postValue(Event(ErrorMapper(it)))
    }
}
