/*
 * Renders the progress section of order tracking: an optional delivery window, the stage indicator
 * and a text description of the current status, followed by a section divider. The status decides
 * which stages the indicator shows and whether the window appears. statuses supplies a timestamp
 * for each stage, and showProgress goes to both progress renderers.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.OrderStatus
import java.time.Instant

internal class OrderTrackingStepItem(
    private val status: OrderStatus,
    private val start: Instant?,
    private val end: Instant?,
    private val statuses: Map<OrderStatus, Instant>,
    private val showProgress: Boolean
) {
    @Composable
    fun LazyItemScope.renderItem() {
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The delivery window is only shown while the order is on its way
            if (status > OrderStatus.PROCESSING && status < OrderStatus.ARRIVED)
                // Both bounds must be present, and if either is null the window is skipped.
                // Because these are private vals, Kotlin smart-casts them to non-null Instant for
                // the call.
                if (start != null && end != null)
                    renderDeliveryPeriod(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        start = start,
                        end = end,
                    )
            // The stages and the description get the same status and showProgress, so they always
            // match each other.
            renderOrderProgressStages(
                orderStatus = status,
                statuses = statuses,
                showProgress = showProgress,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
            renderOrderProgressDescription(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                orderStatus = status,
                showProgress = showProgress
            )
        }
        // The divider sits outside the Column, so the Column's vertical padding does not surround
        // it.
        Divider(
            modifier = Modifier.padding(top = 18.dp),
            color = ExpressTheme.colors.divider,
            thickness = 8.dp,
            startIndent = 0.dp
        )
    }
}
