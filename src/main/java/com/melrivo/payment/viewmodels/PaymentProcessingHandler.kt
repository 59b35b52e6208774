package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

/**
 * Posts a fatal error and stores its message in the SDK instance.
 */
class PaymentProcessingHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = handleResult(p1)
    private fun handleResult(it: ApiErrorResult) {
        val errorMapper = ErrorMapper(it, isFatal = true)
        viewModel.mutableErrors.postValue(Event(errorMapper))
        val melrivoPay = MelrivoPay.getInstance()
        // The message is resolved with the locale the SDK holds at this moment and is stored after
        // the error is posted.
        melrivoPay.errorMessage = errorMapper.getMessage(melrivoPay.locale)
    }
}
