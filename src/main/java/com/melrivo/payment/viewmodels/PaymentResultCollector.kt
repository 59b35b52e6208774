package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.DeletePaymentMethodRequest
import com.melrivo.payment.models.PaymentResult
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a successful deletion. It passes the deleted method's id, as a string, to
 * resetPaymentMethodIfSelected, then requests cards and posts the result.
 */
class PaymentResultCollector(
    private val viewModel: PaymentViewModel,
    private val deleteRequest: DeletePaymentMethodRequest
) : FlowCollector<PaymentResult> {

    override suspend fun emit(value: PaymentResult) = onPaymentResult(value)

    private suspend fun onPaymentResult(result: PaymentResult) {
        MelrivoPay.getInstance().paymentSession?.let { session ->
            viewModel.resetPaymentMethodIfSelected(session, deleteRequest.paymentMethodId.toString())
        }
        // post success result
        viewModel.mutableEnabled.postValue(false)
        // Cards are requested again only after the session update and before the result is posted.
        viewModel.cards()
        viewModel.paymentResultState.postValue(Event(result))
        viewModel.intentState.postValue(Event(Unit))
    }
}
