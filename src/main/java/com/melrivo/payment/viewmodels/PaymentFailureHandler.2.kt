package com.melrivo.payment.viewmodels

import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

class PaymentFailureHandler(
    private val viewModel: EPayModeViewModel
) : (com.melrivo.payment.models.ApiErrorResult) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.ApiErrorResult) = onFailure(error)

    /**
     * Marks not ready before posting the error. ErrorMapper gets only its default flags here.
     */
    private fun onFailure(it: com.melrivo.payment.models.ApiErrorResult) {
        viewModel.mutableReady.postValue(false)
        viewModel.mutableErrors.postValue(Event(ErrorMapper(it)))
    }
}
