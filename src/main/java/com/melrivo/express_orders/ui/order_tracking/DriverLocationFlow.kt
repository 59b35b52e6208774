package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.DriverLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DriverLocationFlow(
    private val viewModel: OrderTrackingViewModel,
    private val courier: CourierDetails
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<DriverLocation>>) {
        // Never ends on its own; polling stops only when the collecting coroutine is cancelled.
        while (true) {
            // This line fetches the updated driver location
            val updatedLocation = viewModel.repo.getOrderDriver(viewModel.orderId, courier.id)
            // This line emits the updated location to the flow
            flowCollector.emit(updatedLocation)
            // This line awaits for the next update. It waits for 32 seconds before the next iteration of the loop.
            delay(32_000L)
        }
    }
}
