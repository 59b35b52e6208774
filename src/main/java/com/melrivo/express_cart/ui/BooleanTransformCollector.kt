/*
 * Adapts a Boolean collector so it can receive payment-method states, forwarding only each state's
 * isCardPayment flag.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_common.interactor.PaymentInteractor
import kotlinx.coroutines.flow.FlowCollector

class BooleanTransformCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<PaymentInteractor.PaymentMethodState> {
    /**
     * Suspends until the downstream emit returns, so it paces the upstream.
     */
    override suspend fun emit(value: PaymentInteractor.PaymentMethodState) {
        downstream.emit(
            value.isCardPayment
        )
    }
}
