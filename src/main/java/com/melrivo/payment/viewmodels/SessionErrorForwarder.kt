package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.NoOpActions

/**
 * Holds no state, so one shared object serves all callers. Errors are shown through MelrivoPay
 * rather than posted.
 */
object SessionErrorForwarder : (com.melrivo.payment.models.ApiErrorResult) -> Unit {

    override fun invoke(error: com.melrivo.payment.models.ApiErrorResult) = forwardError(error)

    private fun forwardError(it: com.melrivo.payment.models.ApiErrorResult) {
        NoOpActions.onPrimaryAction()
        MelrivoPay.getInstance()
            .showPaymentValidationError(ErrorMapper(it).resolveMessage(MelrivoPay.getInstance().context))
    }
}
