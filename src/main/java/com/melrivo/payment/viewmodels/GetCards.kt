/*
 * Fetches the saved card list and posts both the response and its entry count as events. Failures
 * post an ErrorHandler built with two false flags. Either path decrements the idling counter and
 * clears loading.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.getCards() {
    paymentRepository.loadCards(PaymentUrls.GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2) {
        EspressoIdlingResource.decrement()
        _loading.postValue(false)
        _errorHandlerEvent.postValue(Event(ErrorHandler(it, false ,false)))
    }
        .collect {
            EspressoIdlingResource.decrement()
            _loading.postValue(false)
            _cardsList.postValue(Event(it))
            // The count is null when the response has no data list.
            _onGetCardsEvent.postValue(Event(it.data?.size))
        }
}
