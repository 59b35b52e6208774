package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Handler for payment failures.
 */
class PaymentFailureHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = handleFailure(p1)
    private fun handleFailure(it: YError) {
        // ErrorHandler keeps its default isFatal here, unlike the handlers that pass it explicitly.
        viewModel.mutableEnabled.postValue(false)
        viewModel.mutableErrors.postValue(Event(ErrorHandler(it)))
    }
}
