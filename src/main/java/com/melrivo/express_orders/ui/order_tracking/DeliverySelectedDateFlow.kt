/*
 * Picks the instant to show for an order result and emits it exactly once per call.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.domain.models.OrderModel
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class DeliverySelectedDateFlow {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Instant>,
        latestResult: Resource<OrderModel>
    ) {
        // Starts as now, and stays now for a non-success result or when the delivery details are
        // null.
        var instant = Instant.now()
        if (latestResult is Resource.Success) {
            val deliveryDetails = latestResult.data.deliveryTimeDetails
            if (deliveryDetails != null) {
                // If the delivery date is already past, the max date is used instead. For example,
                // with now at 11:00, a date of 10:00 yields the max date, while a date of 12:00
                // yields 12:00.
                instant = if (deliveryDetails.getDeliveryDate().isBefore(instant)) {
                    deliveryDetails.getDeliveryDateMax()
                } else {
                    deliveryDetails.getDeliveryDate()
                }
            }
            flowCollector.emit(instant)
            return
        }
        flowCollector.emit(instant)
    }
}
