/*
 * Event bus that pushes PaymentEvents into a shared flow from its own coroutine scope.
 */
package com.melrivo.wallet.domain.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentToNavigationBridge {
    private val coroutineScope = CoroutineScope(SupervisorJob())

    /**
     * No replay or buffer: events sent while nobody collects are dropped.
     */
    private val _eventBus = MutableSharedFlow<PaymentEvent>()
    val eventBus = _eventBus

    /**
     * Each event gets its own coroutine, so rapid calls may arrive out of order.
     */
    fun update(newEvent: PaymentEvent) =
        coroutineScope.launch {
            _eventBus.emit(newEvent)
        }
}
