package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Handler for payment methods failures.
 */
class PaymentMethodsErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError): Unit = handleFailure(p1)
    /**
     * Same steps as the card failure path, except ErrorHandler keeps its default fatality instead
     * of non-fatal.
     */
    private fun handleFailure(it: YError) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        viewModel.mutableErrors.postValue(
            Event(ErrorHandler(it))
        )
    }
}
