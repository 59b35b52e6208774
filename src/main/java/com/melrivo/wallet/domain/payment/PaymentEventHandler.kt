/*
 * Turns the payment library's PaymentListener callbacks into events on PaymentToNavigationBridge.
 * A completed payment or top-up emits PaymentCompleted; a completed top-up first clears the
 * currency caches. Choosing a top-up method emits TopUp. Failures and cancellations only write a
 * debug log.
 */
package com.melrivo.wallet.domain.payment

import com.melrivo.payment.PaymentListener
import com.melrivo.payment.models.PaymentSession
import com.melrivo.wallet.domain.usecases.balances.ClearAllCurrenciesUseCase
import timber.log.Timber

class PaymentEventHandler(
    private val paymentToNavigationBridge: PaymentToNavigationBridge,
    private val cleanAllCurrenciesCacheUseCase: ClearAllCurrenciesUseCase,
    ) :
    PaymentListener {
    /**
     * Failure callbacks log only and send no event, so navigation does not react to them.
     */
    override fun onAmountCaptureFailed(errorMessage: String) {
        Timber.d("qwerty $errorMessage")
    }

    override fun onAmountReservationFailed(errorMessage: String) {
        Timber.d("qwerty $errorMessage")
    }

    override fun onPaymentCompleted(session: PaymentSession?) {
        paymentToNavigationBridge.update(PaymentCompleted)

    }

    override fun onPaymentMethodValidationFailed(errorMessage: String) {
        Timber.d("qwerty $errorMessage")

    }

    override fun onTopUpCanceled(session: PaymentSession?) {
        Timber.d("qwerty onTopUpCanceled")

    }

    override fun onTopUpCompleted(session: PaymentSession?) {
        // Cache clearing is called before the event is queued; the emit runs later in the bridge's
        // coroutine.
        cleanAllCurrenciesCacheUseCase.invoke()
        paymentToNavigationBridge.update(PaymentCompleted)


    }

    override fun onTopUpFailure(session: PaymentSession?) {
        Timber.d("qwerty onTopUpFailure")

    }

    override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {
        // A missing name or photo URL becomes the literal "Unknown", so TopUp never holds null.
        val displayName =paymentSession.paymentMethodName ?: "Unknown"
        val iconUrl = paymentSession.photoUrl ?: "Unknown"
        paymentToNavigationBridge.update(TopUp(displayName,iconUrl))

    }
}
