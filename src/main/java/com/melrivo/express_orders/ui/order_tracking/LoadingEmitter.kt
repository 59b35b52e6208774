/*
 * A collector that stores every emitted Boolean in the view model's _loadingLive value through
 * setLoading.
 */
package com.melrivo.express_orders.ui.order_tracking

import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter(private val viewModel: OrderTrackingViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setLoading(value)
    }

    suspend fun setLoading(value: Boolean) {
        viewModel._loadingLive.value = value
    }
}
