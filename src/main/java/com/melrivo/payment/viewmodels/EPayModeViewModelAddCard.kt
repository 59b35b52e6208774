/*
 * Adds a payment card by its id through the repository and turns the result into one-shot events
 * on the view model's LiveData.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.addCard(id: String) {
    paymentRepository.addDirectPaymentCard(
        PaymentUrls.ADD_DIRECT_PAYMENT_CARD,
        YPaymentMethod(id)
    ) {
        // On failure, a card-info refresh event is posted before the error is reported.
        _cardUpdateInfoEvent.postValue(Event(Unit))
        _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
    }.collect {
        _addCardEvent.postValue(Event(it))
    }

}
