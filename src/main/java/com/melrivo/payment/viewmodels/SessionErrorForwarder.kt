package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.NoOpActions

/**
 * Holds no state, so one shared object serves all callers. Errors are shown through MelrivoPay
 * rather than posted.
 */
object SessionErrorForwarder : (com.melrivo.payment.models.YError) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.YError) = forwardError(error)

    private fun forwardError(it: com.melrivo.payment.models.YError) {
        NoOpActions.onPrimaryAction()
        MelrivoPay.getInstance()
            .showPaymentValidationError(ErrorHandler(it).getMessage(MelrivoPay.getInstance().context))
    }
}
