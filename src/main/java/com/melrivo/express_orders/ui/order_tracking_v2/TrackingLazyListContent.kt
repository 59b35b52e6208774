/*
 * Builds the tracking sheet's lazy list items and feeds measured sizes back into shared Dp states.
 * The progress item's callback adds its reported value to sheetHeight, and to contentHeight when
 * expanded, to set peekHeight, then copies that into offsetHeight. The info card item only writes
 * its own height into contentHeight. So the card's height counts toward the expanded peek only if
 * it was reported before the progress callback last ran.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.OrderStep
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import java.time.Instant

/**
 * Items of the order tracking sheet: the status progress, the info card and,
 * when [showSpacer] is set, a trailing spacer item.
 */
internal class TrackingLazyListContent(
    private val showSpacer: Boolean,
    private val orderStatus: OrderStatus?,
    private val time: Instant,
    private val isExpanded: Boolean,
    private val sheetHeight: MutableState<Dp>,
    private val contentHeight: MutableState<Dp>,
    private val peekHeight: MutableState<Dp>,
    private val offsetHeight: MutableState<Dp>,
    private val courier: CourierDetails,
    private val title: String,
    private val subtitle: String,
    private val note: String,
    private val topPadding: Float,
    private val paymentMethod: PaymentMethodModel,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val infoStatus: OrderStatus?,
    private val onTertiaryAction: () -> Unit,
    private val onQuaternaryAction: () -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // A null orderStatus shows OrderStep.DEFAULT.
            val orderStep = orderStatus?.let { OrderStep.fromStatus(it) } ?: OrderStep.DEFAULT
            // Peek height: progress height plus sheet height, plus the info card when expanded.
            val onProgressHeight = remember(isExpanded) {
                { width: Dp ->
                    peekHeight.value = if (isExpanded) {
                        // Example: 40dp reported, sheet 100dp, content 200dp gives a peek of
                        // 340dp.
                        width + sheetHeight.value + contentHeight.value
                    } else {
                        // Collapsed, the same numbers give 140dp and the card height is ignored.
                        width + sheetHeight.value
                    }
                    // Every progress report resets offsetHeight to the new peek, overwriting any
                    // other value it held.
                    offsetHeight.value = peekHeight.value
                }
            }
            OrderTrackingStatusProgress(orderStep, time, onProgressHeight)
        }
        scope.item {
            // Remembered without keys, so one lambda instance is reused across recompositions.
            val onContentHeight = remember {
                { height: Dp -> contentHeight.value = height }
            }
            OrderTrackingInfoCardSection(
                isExpanded = isExpanded,
                courier = courier,
                title = title,
                subtitle = subtitle,
                note = note,
                topPadding = topPadding,
                paymentMethod = paymentMethod,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                status = infoStatus,
                onTertiaryAction = onTertiaryAction,
                onQuaternaryAction = onQuaternaryAction,
                onContentHeight = onContentHeight,
            )
        }
        // The spacer, when present, is always the last item.
        if (showSpacer) {
            scope.item {
                TrackingListSpacer()
            }
        }
    }
}
