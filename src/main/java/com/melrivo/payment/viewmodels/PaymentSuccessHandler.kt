package com.melrivo.payment.viewmodels

import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions

/**
 * Posts the given result to mutableErrors through ErrorHandler(it, true), then posts Event(false)
 * to mutableFlag.
 */
internal class PaymentSuccessHandler(
    private val viewModel: EPayModeViewModel
) : (com.melrivo.payment.models.YError) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.YError) = onSuccess(error)

    private fun onSuccess(it: com.melrivo.payment.models.YError) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableErrors.postValue(Event(ErrorHandler(it, true)))
        viewModel.mutableFlag.postValue(Event(false))
    }
}
