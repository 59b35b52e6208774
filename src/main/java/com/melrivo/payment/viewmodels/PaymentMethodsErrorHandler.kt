package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Handler for payment methods failures.
 */
class PaymentMethodsErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult): Unit = handleFailure(p1)
    /**
     * Same steps as the card failure path, except ErrorMapper keeps its default fatality instead
     * of non-fatal.
     */
    private fun handleFailure(it: ApiErrorResult) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(it))
        )
    }
}
