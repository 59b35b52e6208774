/*
 * Renders the two order cards for the orders screens: a bordered row for an order still in
 * progress and a flat row for a finished one. Each card reads one OrderModel and reports taps only
 * through its callbacks, which receive the order id, so navigation and rating stay with the
 * caller. The active card keeps one piece of remembered state, the logo URL, and rewrites it once
 * when Coil reports a load error. The history card holds no state and derives its label, colors
 * and Rate button from order.state and order.needRating.
 */
package com.melrivo.express_orders.ui.orders_history

import unnamed.clickableSingle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.AutoMirroredIcon
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.R.string
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.ui.common.toOrderStatusText
import com.melrivo.uicommon.R.drawable

/**
 * Card for an order still in progress. A tap anywhere on the row passes order.id to
 * openOrderTracking.
 */
@Composable
internal fun ActiveOrderCard(
    modifier: Modifier = Modifier,
    order: OrderModel,
    openOrderTracking: (String) -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickableSingle {
                openOrderTracking(order.id)
            }
            .border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
            .padding(vertical = 8.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Held in State so that writing a new URL recomposes the card and builds a fresh
        // ImageRequest with it. It is remembered without a key, so it starts from
        // order.store.image only on first composition.
        val logoUrl = remember { mutableStateOf(order.store.image) }
        val painter =
            rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logoUrl.value)
                    .crossfade(true)
                    .build()
            )
        // Read again on every recomposition. A new request moves the painter out of Error, so this
        // flips back to false while the retry loads.
        val isError = painter.state is AsyncImagePainter.State.Error
        // When the logo fails to load, retry it from the production host
        LaunchedEffect(key1 = isError) {
            if (isError) {
                logoUrl.value = order.store.image.replace(
                    "https://food-stg.",
                    "https://food."
                )
            }
        }
        // The placeholder background shows inside the 56dp circle while the logo loads or after it
        // fails.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(ExpressTheme.colors.imagePlaceholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1 gives the text column whatever width is left after the logo, the arrow and both
        // spacers, so a long store name is cut off rather than pushing the arrow out of the row.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            // The status text is uppercased with the current locale's casing rules.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = order.state.toOrderStatusText()
                    .toUpperCase(Locale.current),
                color = ExpressTheme.colors.activeStatus,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.label
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = order.store.name,
                modifier = Modifier.fillMaxWidth(),
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.title
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The price has no maxLines, so unlike the two lines above it, it can wrap.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = LocalExpressLocale.current.formatCurrency(
                    order.price,
                    order.currency
                ),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        AutoMirroredIcon(
            painter = painterResource(drawable.ic_arrow_right_s_line),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ExpressTheme.colors.textPrimary
        )
    }
}

/**
 * Card for a finished order. Row taps pass the id and needRating to openOrderDetails, while the
 * Rate button has its own callback.
 */
@Composable
internal fun HistoryOrderCard(
    order: OrderModel,
    openOrderDetails: (String, Boolean) -> Unit,
    rateOrder: (String) -> Unit
) {
    // Only DELIVERED gets the delivered label. Every other state, whatever it is, is shown as
    // cancelled.
    val orderStatus =
        if (order.state == OrderStatus.DELIVERED) {
            stringResource(id = string.orders_history_delivered)
        } else {
            stringResource(id = string.orders_history_cancelled)
        }

    // The color follows the same rule: secondary text color for DELIVERED, cancelledStatus for
    // every other state.
    val orderStatusColor = if (order.state == OrderStatus.DELIVERED) {
        ExpressTheme.colors.textSecondary
    } else {
        ExpressTheme.colors.cancelledStatus
    }

    // A pending rating renders the price in the heavier subtitle style.
    val orderActionsStyle = if (order.needRating) {
        ExpressTheme.typography.subtitle
    } else {
        ExpressTheme.typography.body
    }

    // IntrinsicSize.Min makes the row exactly as tall as its content needs. The right column's
    // fillMaxHeight depends on this to match the left column's height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickableSingle {
                openOrderDetails(order.id, order.needRating)
            },
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1F), horizontalAlignment = Alignment.Start) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = orderStatus,
                color = orderStatusColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.label
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = order.store.name,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.subtitle
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = LocalExpressLocale.current.formatDate(order.createdAt),
                color = ExpressTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.caption
            )
            // The trailing spacer adds 4dp below the date, which also adds to the row height the
            // right column stretches to.
            Spacer(modifier = Modifier.height(4.dp))
        }
        Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.End) {
            // Inside the full-height column, weight 1 gives the price all height not taken by the
            // button, so the Rate button sits at the bottom edge.
            Text(
                modifier = Modifier.weight(1F),
                text = LocalExpressLocale.current.formatCurrency(
                    order.price,
                    order.currency
                ),
                color = ExpressTheme.colors.textPrimary,
                style = orderActionsStyle
            )
            // The button appears only while a rating is pending, and its own click handler passes
            // the id to rateOrder.
            if (order.needRating) {
                Box(
                    modifier = Modifier
                        .background(ExpressTheme.colors.buttonBackground, CircleShape)
                        .clickableSingle { rateOrder(order.id) }
                        .padding(horizontal = 24.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = string.orders_history_rate),
                        modifier = Modifier,
                        color = ExpressTheme.colors.buttonText(),
                        style = ExpressTheme.typography.caption
                    )
                }
            }
        }
    }
}
