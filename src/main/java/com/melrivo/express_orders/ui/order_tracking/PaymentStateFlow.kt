/*
 * Forwards the given payment state to the collector unchanged, emitting it exactly once per call.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.interactor.PaymentInteractor
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateFlow {
    suspend operator fun invoke(
        flowCollector: FlowCollector<PaymentInteractor.PaymentState>,
        paymentResult: PaymentInteractor.PaymentState
    ) {
        flowCollector.emit(paymentResult)
    }
}
