/*
 * Asks the repository to email a receipt for the current session's action ID. On both failure and
 * success, it clears the indirect loading flag before posting the outcome.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.sendEmailForReceipt(email: String) {
    paymentRepository.sendEmailForReceipt(
        PaymentUrls.SEND_RECEIPT_EMAIL, email, MelrivoPay.instance.paymentSession?.actionID
    ) {
        _loadingIndirect.postValue(false)
        _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
    }.collect {
        _loadingIndirect.postValue(false)
        _sendReceiptEvent.postValue(Event(it))
    }

}
