/*
 * A collector that writes every emitted Boolean straight into the view model's _flagLive value
 * through setFlag.
 */
package com.melrivo.express_orders.ui.order_tracking

import kotlinx.coroutines.flow.FlowCollector

class FlagEmitter(private val viewModel: OrderTrackingViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setFlag(value)
    }

    suspend fun setFlag(value: Boolean) {
        viewModel._flagLive.value = value
    }
}
