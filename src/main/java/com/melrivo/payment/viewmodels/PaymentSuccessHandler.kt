package com.melrivo.payment.viewmodels

import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Posts the given result to mutableErrors through ErrorMapper(it, true), then posts Event(false)
 * to mutableFlag.
 */
class PaymentSuccessHandler(
    private val viewModel: EPayModeViewModel
) : (com.melrivo.payment.models.ApiErrorResult) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.ApiErrorResult) = onSuccess(error)

    private fun onSuccess(it: com.melrivo.payment.models.ApiErrorResult) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableErrors.postValue(Event(ErrorMapper(it, true)))
        viewModel.mutableFlag.postValue(Event(false))
    }
}
