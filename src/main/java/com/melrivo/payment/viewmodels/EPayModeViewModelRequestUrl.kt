/*
 * Requests an indirect payment URL and sends the reply either to a URL event or to a status event.
 * On both the error and the success path, it ends the loading state and decrements the test idling
 * counter.
 */
package com.melrivo.payment.viewmodels

import android.webkit.URLUtil
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.requestUrl(requestPaymentURL: RequestPaymentURL) {
    paymentRepository.loadPaymentURL(
        PaymentUrls.INDIRECT_PAYMENT_REQUEST,
        requestPaymentURL
    ) {
        EspressoIdlingResource.decrement()
        _errorHandlerEvent.postValue(Event(ErrorHandler(it, true)))
        _loadingPaymentMethods.postValue(Event(false))
    }.collect {
        EspressoIdlingResource.decrement()
        _loadingPaymentMethods.postValue(Event(false))
        // A reply counts as a redirect only when its url is present and passes URLUtil.isValidUrl;
        // otherwise any status response is posted instead.
        if (it?.url != null && URLUtil.isValidUrl(it.url)) {
            _paymentURLEvent.postValue(Event(it.url))
        } else
            it!!.statusResponse?.let { status ->
                _paymentStatusEvent.postValue(Event(status))
            }
    }

}
