package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Posts a fatal error and stores its message in the SDK instance.
 */
class PaymentProcessingHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = handleResult(p1)
    private fun handleResult(it: YError) {
        val errorMapper = ErrorHandler(it, goToFailureScreen = true)
        viewModel.mutableErrors.postValue(Event(errorMapper))
        val melrivoPay = MelrivoPay.getInstance()
        // The message is resolved with the SDK's context at this moment and is reported after the
        // error is posted.
        melrivoPay.showAmountCaptureError(errorMapper.getMessage(melrivoPay.context))
    }
}
