/*
 * Loads the activated payment methods, passing whether the current payment session is booked, and
 * keeps the result on the view model. When a STRIPE or PAYZONE method is present, it also fetches
 * saved cards, then posts the list as an event. On success and on failure it decrements the idling
 * counter and clears loading.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.getActivatedPaymentMethod() {
    paymentRepository.loadActivatedPaymentMethods(PaymentUrls.GET_METHODS_INDIRECT_PAYMENT_V2, MelrivoPay.instance.paymentSession?.isBooked == true) {
        EspressoIdlingResource.decrement()
        _loading.postValue(false)
        _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
    }
        .collect {
            EspressoIdlingResource.decrement()
            _loading.postValue(false)
            paymentMethods = it.paymentMethods
            // Saved cards are only fetched when a card-based method is available
            if (it.paymentMethods?.firstOrNull { it.code == "STRIPE" || it.code == "PAYZONE" } != null) {
                // getCards suspends this collector until the card flow completes, so the methods
                // event below is posted only after that.
                getCards()
            }
            // A null list still overwrites paymentMethods, but no event is posted.
            it.paymentMethods?.let {
                _paymentMethodEvent.postValue(Event(it))
            }
        }
}
