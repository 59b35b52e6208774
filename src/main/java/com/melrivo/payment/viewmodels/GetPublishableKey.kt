/*
 * Requests the publishable key and stores it on the MelrivoPay singleton. It then posts a Unit
 * event so observers know the key is available.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.getPublishableKey() {
    paymentRepository.loadPublishableKey(PaymentUrls.GET_PUBLISHABLE_KEY) {
        // A thrown exception, or a response carrying both a body and a status code, gets the
        // two-false-flag ErrorHandler; any other failure uses the default constructor.
        if(it.exception != null)
            _errorHandlerEvent.postValue(Event(ErrorHandler(it, false, false)))
        else if (it.responseBody != null && it.statusCode != null)
            _errorHandlerEvent.postValue(Event(ErrorHandler(it, false, false)))
        else
            _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
    }.collect {
        MelrivoPay.getInstance().publishableKey = it.key
        _publishableKeyEvent.postValue(Event(Unit))
    }
}
