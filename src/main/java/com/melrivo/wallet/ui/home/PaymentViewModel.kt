/*
 * Builds a wallet-mode payment session, publishes it, and republishes it when the top-up amount
 * changes. createSession must run first: until session is set, updateAmount only reassigns the
 * listener and emits nothing.
 */
package com.melrivo.wallet.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.PaymentListener
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.Event
import com.melrivo.wallet.utils.AppConstants

class PaymentViewModel(private val paymentCallback: PaymentListener) : ViewModel() {
    val newSessionData = MutableLiveData<Event<PaymentSession>>()
    /**
     * Carries the same session object that newSessionData published, mutated in place rather than
     * copied.
     */
    val updatedSessionData = MutableLiveData<Event<PaymentSession>>()
    var session: PaymentSession? = null

    fun updateAmount(amount: Float) {
        // Both methods reassign the shared MelrivoPay listener, so whichever instance called last
        // holds it.
        MelrivoPay.getInstance().listener = paymentCallback
        session?.apply {
            topUpAmount = amount
            updatedSessionData.value = Event(this)
        }
    }

    fun createSession() {
        MelrivoPay.getInstance().listener = paymentCallback
        PaymentSession().apply {
            redirectionUrl = "http://redirect.example"
            walletBalanceCurrency = AppConstants.CURRENCY
            mode = PaymentMode.WALLET
        }.also { paymentSession ->
            newSessionData.value = Event(paymentSession)
            session = paymentSession
        }
    }
}
