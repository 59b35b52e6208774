/*
 * Emits one Loading state, then waits one second before returning, so a flow built on it ends
 * after that pause.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.domain.models.DriverLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DriverLocationLoading {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<DriverLocation>>) {
        flowCollector.emit(Resource.Loading())
        delay(1000L)
    }
}
