/*
 * Shows the order tracking screen's top bar: a back button beside the order's store name and a
 * subtitle built from when the order was created. The internal OrderTrackingHeader reads the order
 * resource from OrderTrackingViewModel and picks one of two private layouts. Until the resource is
 * a Success, OrderTrackingHeaderLoading draws placeholders. After that, the private
 * OrderTrackingHeader draws the real text. Both layouts use the same surface modifiers, row
 * padding, button and spacer, so the bar keeps its place when one replaces the other.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.bottomShadowSimple


import unnamed.observeAsStateNotNull

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.uicommon.DrawableResources
import java.time.LocalDate
import java.time.ZoneId

@Composable
private fun OrderTrackingHeader(
    title: String,
    subtitle: String,
    padding: Dp,
    onBack: () -> Unit
) {
    // The caller's padding comes before the shadow in the modifier chain, so it pushes the whole
    // bar down from the top and stays outside the surface's background and shadow.
    Surface(
        modifier = Modifier
            .padding(top = padding)
            .bottomShadowSimple(alpha = 0.08f, radius = 4.dp),
        color = ExpressTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = 6.dp,
                    horizontal = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleButton(
                iconRes = DrawableResources.ic_arrow_left_line,
                action = onBack
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Only one line is shown, so a long store name is cut with an ellipsis rather than
                // wrapping onto more lines.
                Text(
                    text = title,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.title
                )
                Text(
                    text = subtitle,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.subtitle
                )
            }
        }
    }
}

@Composable
internal fun OrderTrackingHeader(
    model: OrderTrackingViewModel,
    padding: Dp,
    navigateBack: () -> Unit
) {
    // Observation starts from Resource.Loading, so the first frame shows the loading layout before
    // the model supplies a value.
    val order by model.order.observeAsStateNotNull(Resource.Loading())
    // A delegated property can't be smart-cast, so the value is copied into a local val so that
    // the is-check can narrow it to Resource.Success.
    val resource = order
    if (resource is Resource.Success) {
        val locale = LocalExpressLocale.current
        val context = LocalContext.current
        OrderTrackingHeader(
            title = resource.data.store.name,
            subtitle = remember(resource.data.createdAt, locale) {
                val instant = resource.data.createdAt
                // The instant is converted to a calendar date in the device's default zone before
                // comparing, so "today" means the local day.
                val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
                val today = LocalDate.now()
                // For example, an order created on the day before the current local date yields
                // the yesterday string, ", " and locale.formatTime of the instant. An order
                // created two or more days earlier falls through to locale.formatDate with no day
                // label.
                if (today.isEqual(date)) {
                    context.getString(OrdersStrings.tracking_order_header_subtitle_today) + ", " +
                        locale.formatTime(instant)
                } else if (today.minusDays(1).isEqual(date)) {
                    context.getString(OrdersStrings.tracking_order_header_subtitle_yesterday) + ", " +
                        locale.formatTime(instant)
                } else {
                    locale.formatDate(instant)
                }
            },
            padding = padding,
            onBack = navigateBack
        )
    } else {
        // Any state other than Success shows the placeholder layout, and the back button still
        // calls navigateBack.
        OrderTrackingHeaderLoading(
            padding = padding,
            onBack = navigateBack
        )
    }
}

@Composable
private fun OrderTrackingHeaderLoading(
    padding: Dp,
    onBack: () -> Unit
) {
    Surface(
        modifier = Modifier
            .padding(top = padding)
            .bottomShadowSimple(alpha = 0.08f, radius = 4.dp),
        color = ExpressTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = 6.dp,
                    horizontal = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleButton(
                iconRes = DrawableResources.ic_arrow_left_line,
                action = onBack
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The placeholders take the same title and subtitle typography as the loaded
                // texts.
                TextPlaceholder(text = "Sunny Street Bistro", ExpressTheme.typography.title)
                TextPlaceholder("Today, 15:30", ExpressTheme.typography.subtitle)
            }
        }
    }
}
