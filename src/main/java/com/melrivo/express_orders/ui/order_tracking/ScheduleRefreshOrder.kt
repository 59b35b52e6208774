/*
 * Waits until refreshTime, or 60 seconds if that time is not ahead, then calls refreshOrder.
 */
package com.melrivo.express_orders.ui.order_tracking

import java.time.Instant
import kotlinx.coroutines.delay

class ScheduleRefreshOrder(
    private val refreshTime: Instant,
    private val viewModel: OrderTrackingViewModel
) {
    suspend operator fun invoke() {
        val delayTime = if (refreshTime > Instant.now()) {
            // For example, a refreshTime 5 s ahead gives a delay of about 5000 ms.
            refreshTime.toEpochMilli() - Instant.now().toEpochMilli()
        } else {
            60_000L
        }
        delay(delayTime)
        viewModel.refreshOrder()
    }
}
