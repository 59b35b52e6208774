/*
 * Renders the order-tracking header for one OrderStep: an icon, an optional estimated-arrival
 * caption and time, the step label and a four-segment progress bar. The public entry forwards to
 * OrderTrackingProgress, which derives the delivered and awaiting-payment flags once and passes
 * them to TrackOrderIcon and OrderProgressBar. OrderProgressBar asks getStepColor for each
 * segment's color. After each layout pass the column reports its height, plus extra padding,
 * through onHeightMeasured.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.OrderStep
import com.melrivo.express_orders.OrdersStrings
import java.time.Instant

@Composable
fun OrderTrackingStatusProgress(
    currentOrderTrackingStep: OrderStep,
    estimatedArrivalTimestamp: Instant?,
    onHeightMeasured: (progressViewHeight: Dp) -> Unit
) {
    OrderTrackingProgress(currentOrderTrackingStep, estimatedArrivalTimestamp, onHeightMeasured)
}

@Composable
private fun OrderTrackingProgress(
    currentOrderTrackingStep: OrderStep,
    arrivalTime: Instant?,
    onHeightMeasured: (progressViewHeight: Dp) -> Unit
) {

    val density = LocalDensity.current

    // Both ORDER_ARRIVED and ORDER_DELIVERED count as delivered here. Either one swaps the
    // formatted time for the arrived text and hides the estimate caption.
    val isOrderDelivered =
        (currentOrderTrackingStep == OrderStep.ORDER_ARRIVED || currentOrderTrackingStep == OrderStep.ORDER_DELIVERED)
    val awaitingForPayment = currentOrderTrackingStep == OrderStep.AWAITING_PAYMENT
    // Extra dp added to the measured height before it is reported. A column measured at 200.dp is
    // reported as 230.dp normally, or as 290.dp while awaiting payment.
    val basePadding = if (awaitingForPayment) 90 else 30

    // This is null when the order is not delivered and arrivalTime is null, because getTime
    // returns null then. The Text below turns null into an empty string with orEmpty.
    val arrivingText = if (isOrderDelivered) {
        stringResource(OrdersStrings.arrived_at_your_location)
    } else {
        getTime(instant = arrivalTime)
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                val height = with(density) { coordinates.size.height.toDp() }
                // This can fire after every layout pass, so the callback may run many times. The
                // modifier sits before the horizontal padding, but that padding adds no height, so
                // the value is the content height converted from px with the current density.
                onHeightMeasured((height + basePadding.dp))
            }
            .fillMaxWidth()
            .padding(horizontal = 45.dp)
            .background(
                color = ExpressTheme.colors.surface
            )
    ) {


        TrackOrderIcon(currentOrderTrackingStep, awaitingForPayment)

        // Estimated time
        if (!(isOrderDelivered || awaitingForPayment)) {
            OrderTrackingEstimateDelivery()
        }

        // While awaiting payment the time line is left out entirely, not shown empty.
        if (!awaitingForPayment) {
            Text(
                text = arrivingText.orEmpty(),
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                color = ExpressTheme.colors.onSurface,
                maxLines = 1,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body2
            )
        }

        // The step label is always shown. While awaiting payment it uses onSurface instead of
        // onSurfaceVariant.
        Text(
            text = OrderStep.getLabel(currentOrderTrackingStep).asString(),
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            color = if (awaitingForPayment) ExpressTheme.colors.onSurface else ExpressTheme.colors.onSurfaceVariant,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.title3,
            )

        Spacer(modifier = Modifier.height(16.dp))

        OrderProgressBar(step = currentOrderTrackingStep, isAwaitingPayment = awaitingForPayment)
        Spacer(modifier = Modifier.height(10.dp))

    }
}

@Composable
fun OrderTrackingEstimateDelivery() {
    Text(
        text = stringResource(OrdersStrings.estimated_arrival),
        modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .fillMaxWidth(),
        color = ExpressTheme.colors.onSurfaceSecondary,
        maxLines = 1,
        textAlign = TextAlign.Center,
        style = ExpressTheme.typography.caption
    )
}

@Composable
private fun OrderProgressBar(step: OrderStep,isAwaitingPayment: Boolean) {
    // These are the bar's four segments, in order. DEFAULT, AWAITING_PAYMENT and ORDER_DELIVERED
    // are not in this list, so indexOf returns -1 for them.
    val orderProgress = listOf(
        OrderStep.ORDER_PLACED,
        OrderStep.PREPARING_ORDER,
        OrderStep.DELIVERY_ON_WAY,
        OrderStep.ORDER_ARRIVED
    )
    val indexOfCurrentStep = orderProgress.indexOf(step)
    // The steps listed here all have index -1 above, so no segment is active for them.
    val isAnimatedProgressBarVisible = step !in listOf(
        OrderStep.DEFAULT,
        OrderStep.AWAITING_PAYMENT,
        OrderStep.ORDER_DELIVERED
    )
    Row(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .padding(
                horizontal = 10.dp
            )
    ) {

        orderProgress.forEachIndexed { index, it ->
            val isActive = index == indexOfCurrentStep
            // For PREPARING_ORDER (index 1), segment 0 is primary, segment 1 is tertiary with the
            // animated fill, and segments 2 and 3 are separator.
            val stepColor = getStepColor(
                index = index,
                indexOfCurrentStep = indexOfCurrentStep,
                isAwaitingPayment = isAwaitingPayment,
                isDelivered = step == OrderStep.ORDER_DELIVERED
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp)
                    .background(
                        color = stepColor,
                        shape = RoundedCornerShape(2.5.dp)
                    )
            ) {
                // The primary inner box grows from 0 to the full segment width over 2000 ms. It
                // then restarts from empty, drawn over the segment's tertiary background.
                if (isActive && isAnimatedProgressBarVisible) {
                    // Fills the current step repeatedly from empty to full
                    val progressFraction by rememberInfiniteTransition().animateFloat(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 2000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        ),
                        label = ""
                    )
                    Box(
                        modifier = Modifier
                            .height(5.dp)
                            .fillMaxWidth(progressFraction)
                            .background(
                                color = ExpressTheme.colors.primary,
                                shape = RoundedCornerShape(2.5.dp)
                            )
                    )
                }
            }
            // Gaps go only between segments, so four segments get three 8.dp spacers.
            if (index != orderProgress.lastIndex)
                Spacer(Modifier.width(8.dp))

        }
    }
}

@Composable
fun TrackOrderIcon(
    currentOrderTrackingStep: OrderStep,
    isAwaitingPayment: Boolean
) {
    // Awaiting payment shows the plain image. Every other step shows the icon tinted with surface
    // inside a primary circle. Both are 55.dp with 16.dp top padding.
    if (isAwaitingPayment) {
        Image(
            painter = painterResource(OrderStep.getIconId(currentOrderTrackingStep)),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(55.dp)
        )
    } else {
        CircleButton(
            modifier = Modifier
                .padding(top = 16.dp),
            iconRes = OrderStep.getIconId(currentOrderTrackingStep),
            backgroundColor = ExpressTheme.colors.primary,
            iconTint = ExpressTheme.colors.surface,
            size = 55.dp,
            iconSize = 32.dp,
        ) {}
    }
}

@Composable
private fun getTime(
    instant: Instant?
): String? {
    // A null instant gives null, and the caller then shows an empty time line.
    if (instant == null) return null
    val mapperUtil = LocalExpressLocale.current
    // The result is keyed on the instant, so formatting runs again only when the instant changes.
    return remember(instant) { mapperUtil.formatTime(instant) }
}

@Composable
private fun getStepColor(
    index: Int,
    indexOfCurrentStep: Int,
    isAwaitingPayment: Boolean,
    isDelivered: Boolean
): Color {
    // Branch order matters. When delivered, all four segments are primary. When awaiting payment,
    // the current index is -1, so only segment 0 matches the second branch and turns tertiary. The
    // rest fail both index comparisons and become separator. For DEFAULT every segment is
    // separator.
    return when {
        isDelivered -> ExpressTheme.colors.primary

        isAwaitingPayment && index == 0 -> ExpressTheme.colors.tertiary

        index < indexOfCurrentStep -> ExpressTheme.colors.primary

        index == indexOfCurrentStep -> ExpressTheme.colors.tertiary

        else -> ExpressTheme.colors.separator
    }
}
