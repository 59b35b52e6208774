/*
 * Draws the top bar of live order tracking, with a back button on the left, an optional status
 * chip in the middle and a support button or filler on the right. The public function measures the
 * status bar's top inset and hands it to the private layout, which pushes the row below that
 * inset. Two equal-weight spacers share the row's free width, keeping the chip between the side
 * elements.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables

@Composable
fun OrderLiveTrackingHeader(
    modifier: Modifier = Modifier,
    orderStatus: String,
    isLive: Boolean,
    navigateBack: () -> Unit,
    onSupport: (() -> Unit)?,
) {
    // Only the top side of the status bar insets is used, so the header clears the status bar.
    OrderTrackingHeader(
        modifier = modifier,
        orderStatus = orderStatus,
        topPadding = WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues().calculateTopPadding(),
        navigateBack = navigateBack,
        onSupport = onSupport,
        isLive = isLive
    )
}

@Composable
private fun OrderTrackingHeader(
    modifier: Modifier = Modifier,
    orderStatus: String,
    topPadding: Dp,
    navigateBack: () -> Unit,
    onSupport: (() -> Unit)?,
    isLive: Boolean,
) {
    // The padding is chained after the caller's modifier, so any background the caller sets also
    // covers the inset area.
    Column(
        modifier = modifier
            .padding(top = topPadding),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleButton(
                modifier = Modifier.shadow(elevation = 8.dp, shape = CircleShape),
                iconRes = OrdersDrawables.ic_express_arrow_left,
                size = 40.dp,
                action = navigateBack
            )
            // This spacer and the one after the chip share the free width equally. For example, a
            // 360dp row minus 24dp of padding leaves 336dp. Taking away two 40dp side elements and
            // a 100dp chip leaves 156dp, or 78dp on each side.
            Spacer(modifier = Modifier.weight(1f))
            // An empty or whitespace-only status hides the chip, and the two spacers then share
            // all the free width.
            if (orderStatus.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .shadow(elevation = 8.dp, shape = CircleShape)
                        .clip(CircleShape)
                        .background(ExpressTheme.colors.statusChipBackground),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Long status text is kept to one line and ends in an ellipsis.
                    Text(
                        text = orderStatus,
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
                        style = ExpressTheme.typography.statusLabel,
                        color = ExpressTheme.colors.statusChipText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            if (isLive) {
                // When the order is live but no support callback is given, nothing is drawn after
                // the second spacer.
                when (onSupport) {
                    null -> {}
                    else -> {
                        CircleButton(
                            modifier = Modifier.shadow(elevation = 8.dp, shape = CircleShape),
                            iconRes = OrdersDrawables.ic_express_order_support,
                            size = 40.dp,
                            action = onSupport
                        )
                    }
                }
            } else {
                // A filler as wide as the 40dp back button balances the row when the order is not
                // live.
                Spacer(modifier = Modifier.width(40.dp))
            }
        }
    }
}
