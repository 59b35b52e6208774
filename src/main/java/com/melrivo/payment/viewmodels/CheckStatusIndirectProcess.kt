package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.CheckPaymentRequest

/**
 * Performs the indirect status check of a transaction
 * and posts the response to the [CheckStatusIndirectCollector] instance.
 *
 * @param delayCheckPaymentStatus Delay to wait before retrying the transaction status check.
 */
internal suspend fun EPayModeViewModel.checkStatusIndirectProcess(
    delayCheckPaymentStatus: Long
) = MelrivoPay.instance.paymentSession.let {
    // With no payment session the request is still sent with a null actionID. Pending results are
    // re-polled with delayCheckPaymentStatus milliseconds between attempts.
    paymentRepository.loadPaymentStatus(
        url = PaymentUrls.CHECK_PAYMENT_STATUS,
        checkPaymentRequest = CheckPaymentRequest(actionID = it?.actionID),
        onError = CheckStatusIndirectErrorAction(this)
    ).collect(
        CheckStatusIndirectCollector(
            viewModel = this,
            delayCheckPaymentStatus = delayCheckPaymentStatus
        )
    )
}
