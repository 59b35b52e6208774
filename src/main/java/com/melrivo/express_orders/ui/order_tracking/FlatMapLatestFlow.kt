/*
 * Turns one order result into a stream of driver locations and forwards all of it to the
 * collector. A success past PREPARATION that has a courier starts the endless polling of
 * DriverLocationFlow. A loading result emits one Loading state and then ends. Any other case emits
 * nothing.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class FlatMapLatestFlow(private val viewModel: OrderTrackingViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<DriverLocation>>,
        upstreamValue: Resource<OrderModel>
    ) {
        val locationFlow: Flow<Resource<DriverLocation>> = when (upstreamValue) {
            is Resource.Success -> {
                val orderModel = upstreamValue.data
                // States up to and including PREPARATION, or a null courier, give an empty flow.
                if (orderModel.state > OrderStatus.PREPARATION) {
                    orderModel.courier?.let { courier ->
                        flow { DriverLocationFlow(viewModel, courier).invoke(this) }
                    } ?: emptyFlow()
                } else {
                    emptyFlow()
                }
            }
            is Resource.Loading -> flow { DriverLocationLoading().invoke(this) }
            else -> {
                emptyFlow()
            }
        }
        // emitAll suspends until the chosen flow ends, so during polling it returns only on
        // cancellation.
        flowCollector.emitAll(locationFlow)
    }
}
