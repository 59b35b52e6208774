/*
 * Builds a direct payment from the shared MelrivoPay session, sends it, and turns the reply into
 * events. The error callback and the result collector each decrement the test idling counter once.
 * A successful reply closes payment selection, stores any returned order id back in the session,
 * and then posts the response. An unsuccessful reply is reported as an error built from its
 * localized message.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.sendDirectTransaction() {
    // The session's payment method code and the default page view must be set before this call, or
    // the non-null assertions throw. The other fields may be null.
    paymentRepository.sendPaymentRequest(
        PaymentUrls.DIRECT_PAYMENT_REQUEST,
        Payment(
            payementMethod = MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
            currency = MelrivoPay.instance.paymentSession?.currency,
            pageView = MelrivoPay.instance.defaultPageView!!,
            paymentMethodId = MelrivoPay.instance.paymentSession?.paymentMethodID,
            donateAmount = MelrivoPay.instance.paymentSession?.donateAmount,
            actionID = MelrivoPay.instance.paymentSession?.actionID
        )
    ) {
        EspressoIdlingResource.decrement()

        if (it.exception != null) {
            _errorHandlerEvent.postValue(Event(ErrorHandler(it, true, false)))
        } else if (it.responseBody != null && it.statusCode != null) {
            _errorHandlerEvent.postValue(Event(ErrorHandler(it, true, false)))
        } else _errorHandlerEvent.postValue(Event(ErrorHandler(it, true, false)))
    }.collect {
        EspressoIdlingResource.decrement()
        if (it.status) {
            _closePaymentSelectionEvent.postValue(Event(Unit))
            it.order_id?.let { orderId -> MelrivoPay.instance.paymentSession?.paymentOrderID = orderId }
            _sendPaymentREquestEvent.postValue(Event(it))
        } else _errorHandlerEvent.postValue(Event(ErrorHandler(YError(message = it.message?.localizedString()), true, false)))
    }

}
