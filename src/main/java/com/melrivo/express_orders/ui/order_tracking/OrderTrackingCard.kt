/*
 * Builds the scrolling order-tracking screen from plain values and callbacks supplied by the
 * caller; nothing here loads or stores order data. OrderTrackingCard compares the current
 * OrderStatus with fixed stages to decide which sections appear. Each section is then drawn by a
 * private composable that only renders and forwards taps to the callbacks it was given. The
 * progress row pairs four step icons with three bars, all reading the same current status, and
 * takes step times from statusHistory through the shared getTime helper. Local UI state is limited
 * to remembered values such as the item list's expanded flag, the map's height flag and the
 * restaurant image address.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.clickableUnbounded

import unnamed.clickableSingle

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.DashedDivider
import androidx.compose.animation.AnimatedVisibility
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.formatDecimal
import com.melrivo.express_common.utils.formatWithLocale
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersPluralStrings
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.domain.models.ProductDetailModel
import com.melrivo.express_orders.ui.common.CourierCircleAvatar
import com.melrivo.express_orders.ui.common.toTitleDesc
import com.melrivo.uicommon.DrawableResources
import java.time.Instant

/**
 * Formats an optional instant as a time string using the current express locale. A null instant
 * returns null, so callers can substitute an empty string. The formatted text is remembered per
 * instant value, so recompositions with the same instant reuse it.
 */
@Composable
private fun getTime(
    instant: Instant?,
): String? =
    instant?.let {
        // The locale is read before remember because CompositionLocal.current can only be read in
        // composable code, and remember's calculation block is not composable.
        val locale = LocalExpressLocale.current

        remember(instant) {
            locale.formatTime(instant)
        }
    }

/**
 * The caller supplies every value and callback, and this function only arranges sections. padding
 * becomes bottom content padding, so the last item ends that far above the list's bottom edge when
 * scrolled to the end.
 */
@Composable
internal fun OrderTrackingCard(
    state: OrderStatus,
    start: Instant?,
    end: Instant?,
    showHint: Boolean,
    courier: CourierDetails?,
    price: Float,
    currency: CurrencyModel,
    storeName: String,
    storeImage: String,
    rating: Float,
    productList: List<ProductDetailModel>,
    statusHistory: Map<OrderStatus, Instant>,
    paymentMethod: PaymentMethodModel,
    padding: Dp,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    onInvoiceDetails: () -> Unit,
    onMakePayment: () -> Unit,
    onCancelOrder: () -> Unit,
    onContactUs: (() -> Unit)?,
    showContactUs: Boolean,
    showLoading: Boolean,
) {
    // Items appear in a fixed order: progress header, then courier or restaurant, then order
    // details, then the optional payment, cancel and contact items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = padding),
    ) {
        // Stages, delivery window and status banner share one item, so they scroll as a single
        // unit.
        item {
            Column {
                OrderProgressStages(
                    status = state,
                    statusHistory = statusHistory,
                    showHint = showHint,
                    modifier = Modifier.background(ExpressTheme.colors.surface).padding(16.dp),
                )
                DeliveryPeriod(
                    modifier = Modifier.padding(top = 12.dp),
                    start = start,
                    end = end,
                )
                OrderProgressDescription(
                    modifier = Modifier.padding(top = 12.dp),
                    status = state,
                    showHint = showHint,
                )
            }
        }
        // Statuses after PREPARATION in OrderStatus's ordering show the courier. PREPARATION and
        // anything before it show the restaurant. The map is requested only while the status is
        // exactly DELIVERY, so any other later status shows courier details without the map.
        if (state > OrderStatus.PREPARATION) {
            item {
                DeliveryInfo(
                    courier = courier,
                    showMap = state == OrderStatus.DELIVERY,
                    onDial = onDial,
                    onMessage = onMessage,
                    showLoading = showLoading,
                )
            }
        } else {
            item {
                RestaurantInfo(
                    name = storeName,
                    image = storeImage,
                    rating = rating,
                )
            }
        }
        // The order header, collapsible product list and total are added for every status.
        item {
            Column {
                OrderDetails(
                    onClick = onInvoiceDetails,
                )
                Items(
                    products = productList,
                )
                Price(
                    price = price,
                    currency = currency,
                    paymentMethod = paymentMethod,
                )
            }
        }
        // The payment button depends only on the status being EPAY_PENDING and is independent of
        // the stage checks. It therefore appears alongside the cancel button whenever EPAY_PENDING
        // sorts before PREPARATION.
        if (state == OrderStatus.EPAY_PENDING) {
            item {
                MakePayment(
                    onClick = onMakePayment,
                )
            }
        }
        // Cancelling is offered strictly before PREPARATION. Together with the check above,
        // PREPARATION itself gets neither a cancel button nor courier details.
        if (state < OrderStatus.PREPARATION) {
            item {
                CancelOrderButton(
                    onClick = onCancelOrder,
                )
            }
        }
        // Both conditions must hold. If onContactUs is null the item is skipped, even when
        // showContactUs is true.
        if (showContactUs) {
            onContactUs?.let { onClick ->
                item {
                    ContactUs(
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * Shows the delivery window: the start time large on the right, and the end time inside the
 * latest-arrival text on the left. A null instant gives an empty string rather than hiding
 * anything, so the row keeps its layout while times are unknown.
 */
@Composable
private fun DeliveryPeriod(
    modifier: Modifier = Modifier,
    start: Instant?,
    end: Instant?,
) {
    val padding = 16.dp
    Row(
        modifier = modifier
            .background(ExpressTheme.colors.surface, shape = RoundedCornerShape(4.dp))
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label column all the width the start time does not need. Long
        // labels are cut to one line with an ellipsis.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(OrdersStrings.tracking_estimatedTime),
                style = ExpressTheme.typography.body,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The end time is passed as a format argument to the string resource; a null end
            // passes an empty string in its place.
            Text(
                text = stringResource(
                    OrdersStrings.tracking_latestArrival,
                    getTime(end) ?: "",
                ),
                style = ExpressTheme.typography.captionSmall,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The start time uses the headline style and keeps 8dp of space from the label column.
        Text(
            text = getTime(start) ?: "",
            modifier = Modifier
                .padding(start = 8.dp),
            style = ExpressTheme.typography.headline,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Status banner whose title and subtitle come from toTitleDesc, which also receives showHint.
 * ARRIVED switches the background to the success color; every other status uses textPrimary as the
 * background, with textInverse text drawn on it.
 */
@Composable
private fun OrderProgressDescription(
    modifier: Modifier = Modifier,
    status: OrderStatus,
    showHint: Boolean,
) {
    val (title, subtitle) = status.toTitleDesc(showHint)
    val color = if (status == OrderStatus.ARRIVED) {
        ExpressTheme.colors.success
    } else {
        ExpressTheme.colors.textPrimary
    }
    Column(
        modifier = modifier
            .background(color = color, shape = RoundedCornerShape(4.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = ExpressTheme.typography.subtitle,
            color = ExpressTheme.colors.textInverse,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The subtitle has no maxLines, so unlike the one-line title it wraps to as many lines as
        // it needs.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 4.dp),
            style = ExpressTheme.typography.caption,
            color = ExpressTheme.colors.textInverse,
        )
    }
}

/**
 * Lays out four fixed steps (PROCESSING, PREPARATION, DELIVERY and ARRIVED) joined by three bars.
 * The bars split the leftover width equally through weight(1f). A step missing from statusHistory
 * gets a null time and shows blank text.
 */
@Composable
private fun OrderProgressStages(
    status: OrderStatus,
    statusHistory: Map<OrderStatus, Instant>,
    showHint: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OrderProgressStep(
            icon = painterResource(OrdersDrawables.ic_order_progress_processing),
            step = OrderStatus.PROCESSING,
            current = status,
            time = getTime(statusHistory[OrderStatus.PROCESSING]),
        )
        // The first bar is keyed to PROCESSING only when showHint is true. Otherwise it is keyed
        // to UNKNOWN, so it fills only while the current status equals UNKNOWN and stays empty
        // during PROCESSING.
        OrderProgressBar(status = if (showHint) OrderStatus.PROCESSING else OrderStatus.UNKNOWN, status, Modifier.weight(1f))
        OrderProgressStep(
            icon = painterResource(OrdersDrawables.ic_express_cooking),
            step = OrderStatus.PREPARATION,
            current = status,
            time = getTime(statusHistory[OrderStatus.PREPARATION]),
        )
        // A bar is half filled only when current equals the stage passed to it. For example, with
        // current DELIVERY only the bar after the delivery icon is filled.
        OrderProgressBar(status = OrderStatus.PREPARATION, status, Modifier.weight(1f))
        OrderProgressStep(
            icon = painterResource(DrawableResources.ic_e_bike),
            step = OrderStatus.DELIVERY,
            current = status,
            time = getTime(statusHistory[OrderStatus.DELIVERY]),
        )
        OrderProgressBar(status = OrderStatus.DELIVERY, status, Modifier.weight(1f))
        OrderProgressStep(
            icon = painterResource(DrawableResources.ic_check),
            step = OrderStatus.ARRIVED,
            current = status,
            time = getTime(statusHistory[OrderStatus.ARRIVED]),
        )
    }
}

/**
 * Chooses the icon background, icon tint and time color from where step sits relative to current,
 * then stacks the time, icon and an empty label in a 32dp-wide column.
 */
@Suppress("LongMethod")
@Composable
private fun OrderProgressStep(
    icon: Painter,
    step: OrderStatus,
    current: OrderStatus,
    time: String?,
    modifier: Modifier = Modifier,
) {
    // The cases are checked in order. A later step (current < step) gets a primary tint and a
    // transparent time, so its time text is invisible. A finished step (current > step) gets a
    // secondary tint and a primary-colored time.
    val (iconBackground, iconTint, timeColor) = when {
        current < step -> Triple(ExpressTheme.colors.surfaceVariant, ExpressTheme.colors.primary, Color.Transparent)
        current > step -> Triple(ExpressTheme.colors.surfaceVariant, ExpressTheme.colors.textSecondary, ExpressTheme.colors.primary)
        // This case is reached only when current equals step, since both comparisons above failed.
        // ARRIVED as the current step gets success colors, and any other current step falls to the
        // secondary colors below.
        current == OrderStatus.ARRIVED -> Triple(ExpressTheme.colors.success, ExpressTheme.colors.textInverse, ExpressTheme.colors.textSuccess)
        else -> Triple(ExpressTheme.colors.secondary, ExpressTheme.colors.textInverse, ExpressTheme.colors.textPrimary)
    }
    // The 32dp column width matches the 32dp icon, so the neighbouring bars start right at the
    // icon edges.
    Column(
        modifier = modifier.width(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The time label is held to the 32dp column width and a single line.
        Text(
            text = time ?: "",
            modifier = Modifier
                .graphicsLayer(clip = false)
                .fillMaxWidth(),
            style = ExpressTheme.typography.labelSmall,
            color = timeColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Spacer(
            modifier = Modifier.height(4.dp),
        )
        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier
                .size(32.dp)
                .background(iconBackground, RoundedCornerShape(4.dp))
                .padding(4.dp),
        )
        Spacer(
            modifier = Modifier.height(4.dp),
        )
        // This empty label uses the same style as the time text above the icon. It reserves
        // matching height below the icon, so the icon stays at the column's vertical center and
        // lines up with the 10dp bars in the vertically centered row.
        Text(
            text = "",
            style = ExpressTheme.typography.labelSmall,
        )
    }
}

/**
 * Draws a 10dp connector on a surfaceVariant track. When current equals status, the left half is
 * covered with the secondary color and its right end is rounded. The value named percent holds
 * that fill color, or null when there is no fill.
 */
@Composable
private fun OrderProgressBar(
    status: OrderStatus,
    current: OrderStatus,
    modifier: Modifier = Modifier,
) {
    val (background, percent) = when {
        current == status -> ExpressTheme.colors.surfaceVariant to ExpressTheme.colors.secondary
        else -> Pair(ExpressTheme.colors.surfaceVariant, null)
    }
    BoxWithConstraints(
        modifier = modifier
            .height(10.dp)
            .background(color = background),
    ) {
        // maxWidth comes from BoxWithConstraints, so the fill is always half the bar: an 80dp bar
        // gets a 40dp fill. Percent corners are measured on the smaller side, so 50 percent of the
        // 10dp height gives a 5dp radius, a full semicircle at the end.
        if (percent != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(maxWidth / 2)
                    .background(
                        percent,
                        RoundedCornerShape(
                            topEndPercent = 50,
                            bottomEndPercent = 50,
                        ),
                    ),
            )
        }
    }
}

/**
 * Section header: the order title takes the spare width, and a pill-shaped button on the right
 * calls onClick.
 */
@Composable
private fun OrderDetails(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(OrdersStrings.orderDetails_options_order),
            modifier = Modifier
                .weight(1f),
            style = ExpressTheme.typography.title,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Clipping comes before the border and click modifiers so the press feedback stays inside
        // the circle shape. The padding after clickableSingle puts the 12 by 6dp inner space
        // inside the tappable area.
        Text(
            text = stringResource(OrdersStrings.tracking_order_details),
            modifier = Modifier
                .clip(CircleShape)
                .border(2.dp, ExpressTheme.colors.outline, CircleShape)
                .clickableSingle(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            style = ExpressTheme.typography.caption,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * One product line: quantity with a multiplication sign, the name, an optional note, and addon
 * chips.
 */
@Composable
private fun Order(
    modifier: Modifier = Modifier,
    product: ProductDetailModel,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // The 36dp minimum width keeps every product name starting at the same column when
        // quantities such as 1 and 12 differ in width.
        Text(
            text = "${product.quantity} ×",
            modifier = Modifier.widthIn(min = 36.dp),
            style = ExpressTheme.typography.button,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
        ) {
            Text(
                text = product.name,
                style = ExpressTheme.typography.subtitle,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null or blank note hides the whole note row, so an all-whitespace note takes no
            // space.
            if (!product.note.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                ) {
                    Text(
                        text = stringResource(OrdersStrings.cart_note),
                        style = ExpressTheme.typography.label,
                        color = ExpressTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // weight(1f) lets the note wrap within the width left after the label, since
                    // the note has no maxLines.
                    Text(
                        text = product.note,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .weight(1f),
                        style = ExpressTheme.typography.caption,
                        color = ExpressTheme.colors.textSecondary,
                    )
                }
            }
            // Addons render as bordered chips in a horizontally scrollable row, so any number of
            // them fits on one line without wrapping.
            if (product.addons.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    product.addons.forEachIndexed { index, addon ->
                        Text(
                            modifier = Modifier
                                .border(1.dp, ExpressTheme.colors.outlineVariant, shape = RoundedCornerShape(32.dp))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            text = addon.name,
                            style = ExpressTheme.typography.captionSmall,
                            color = ExpressTheme.colors.textSecondary,
                        )
                        // The 4dp gap goes only between chips: three addons produce two spacers.
                        if (index != product.addons.lastIndex) {
                            Spacer(Modifier.width(4.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Collapsible product list. The header shows the total unit count and toggles the expanded flag on
 * tap, and the product rows appear and disappear through AnimatedVisibility.
 */
@Composable
private fun Items(
    modifier: Modifier = Modifier,
    products: List<ProductDetailModel>,
) {
    Column(
        modifier = modifier
            .border(1.dp, ExpressTheme.colors.outline, shape = RoundedCornerShape(8.dp)),
    ) {
        // The flag starts false whenever this list enters composition and survives recomposition
        // through remember. It is lost if LazyColumn disposes the item after it scrolls out of
        // view.
        val (expanded, setExpanded) = remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickableSingle(
                    onClick = { setExpanded(!expanded) },
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_file_list_3_1),
                contentDescription = null,
                tint = ExpressTheme.colors.warning,
            )
            // Counts units, not lines. Products with quantities 2 and 3 give 5, which both selects
            // the plural form and fills its placeholder.
            val orderCount = products.sumOf { it.quantity }
            Text(
                text = pluralStringResource(
                    OrdersPluralStrings.tracking_order_count,
                    orderCount,
                    orderCount,
                ),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                style = ExpressTheme.typography.body,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_down_s_line),
                contentDescription = null,
                tint = ExpressTheme.colors.iconSecondary,
                modifier = Modifier
                    .padding(start = 8.dp),
            )
        }
        AnimatedVisibility(visible = expanded) {
            // The three paddings add up: 28dp on the left and right (12 + 16), 16dp on top and
            // 24dp at the bottom (8 + 16).
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 8.dp)
                    .padding(16.dp),
            ) {
                products.forEachIndexed { index, it ->
                    Order(
                        modifier = Modifier,
                        product = it,
                    )
                    // Dashed dividers go only between products, never after the last one.
                    if (index != products.lastIndex) {
                        DashedDivider(
                            modifier = Modifier.padding(vertical = 18.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Restaurant section: a 40dp round logo, the store name, and a star rating.
 */
@Composable
private fun RestaurantInfo(
    modifier: Modifier = Modifier,
    name: String,
    image: String,
    rating: Float,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(OrdersStrings.tracking_order_restaurant),
            style = ExpressTheme.typography.title,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The image address is kept in state, so changing it makes Coil issue a new request.
            // It resets when image changes.
            var url by remember(image) { mutableStateOf(image) }
            // The request is rebuilt from url on each composition and loaded by Coil's painter
            // with a crossfade. painter.state is read just below to see whether loading has
            // succeeded.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .crossfade(true)
                    .build(),
            )
            val isSuccess = painter.state is AsyncImagePainter.State.Success
            LaunchedEffect(isSuccess) {
                if (isSuccess) {
                    url = image.replace("https://food-stg.", "https://food.")
                }
            }
            // Crop scaling fills the 40dp circle without stretching the image, and the surface
            // background shows behind it while nothing is loaded.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = ExpressTheme.colors.surface),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
            ) {
                Text(
                    text = name,
                    style = ExpressTheme.typography.subtitle,
                    color = ExpressTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The %.1f pattern keeps one decimal place, so a rating of 4.56 is shown as 4.6.
                CompoundText(
                    modifier = Modifier.padding(top = 2.dp),
                    icon = painterResource(DrawableResources.ic_star_s),
                    iconColor = ExpressTheme.colors.warning,
                    spacing = 2.dp,
                    text = "%.1f".formatWithLocale(rating),
                    textColor = ExpressTheme.colors.textSecondary,
                    textStyle = ExpressTheme.typography.label,
                )
            }
        }
    }
}

/**
 * Total price block: a label, the locale-formatted amount, and the payment method with its icon.
 */
@Composable
private fun Price(
    modifier: Modifier = Modifier,
    price: Float,
    currency: CurrencyModel,
    paymentMethod: PaymentMethodModel,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(OrdersStrings.tracking_order_total_1),
            style = ExpressTheme.typography.button,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The amount takes the remaining width and is cut to one line with an ellipsis. That
            // leaves the payment method at its natural size on the right.
            Text(
                modifier = Modifier.weight(1f),
                text = LocalExpressLocale.current.formatCurrency(
                    price,
                    currency,
                ),
                style = ExpressTheme.typography.titleLarge,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A non-null icon value is loaded remotely through Coil; a null icon falls back to the
            // local dollar-box drawable.
            val painter = paymentMethod.icon?.let {
                rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(it)
                        .crossfade(true)
                        .build(),
                )
            } ?: painterResource(DrawableResources.ic_money_dollar_box)
            // A null displayName falls back to the localized cash label, matching the dollar-box
            // fallback icon above.
            val text = paymentMethod.displayName ?: stringResource(OrdersStrings.tracking_order_cash_1)
            CompoundText(
                modifier = Modifier.padding(start = 12.dp),
                icon = painter,
                iconColor = Color.Unspecified,
                spacing = 4.dp,
                text = text,
                textColor = ExpressTheme.colors.textPrimary,
                textStyle = ExpressTheme.typography.caption,
            )
        }
    }
}

/**
 * Outlined button that calls onClick. The padding after clickableSingle makes the whole 16 by 13dp
 * padded area tappable.
 */
@Composable
private fun MakePayment(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(OrdersStrings.tracking_makePayment),
        modifier = modifier
            .border(2.dp, ExpressTheme.colors.border, shape = RoundedCornerShape(8.dp))
            .clickableSingle(
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 13.dp),
        style = ExpressTheme.typography.button,
        color = ExpressTheme.colors.outlinedButtonText(),
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * Courier section: avatar, name, rating, dial and message actions, plus an optional map. Every
 * courier field is read through a null-safe call, so a null courier gives the placeholder avatar,
 * an empty name and a rating of 0.
 */
@Composable
private fun DeliveryInfo(
    modifier: Modifier = Modifier,
    courier: CourierDetails?,
    showMap: Boolean,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    showLoading: Boolean,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(OrdersStrings.tracking_order_delivery_man_1),
            modifier = Modifier,
            style = ExpressTheme.typography.title,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The initial is the first character of the name, or null when the name is null or
            // empty.
            CourierCircleAvatar(
                imageUrl = courier?.image,
                initial = courier?.name?.firstOrNull(),
                placeholderRes = DrawableResources.ic_account_circle,
                size = 40.dp,
                modifier = Modifier,
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
            ) {
                Text(
                    text = courier?.name ?: "",
                    style = ExpressTheme.typography.subtitle,
                    color = ExpressTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                CompoundText(
                    modifier = Modifier,
                    icon = painterResource(DrawableResources.ic_star_s),
                    iconColor = ExpressTheme.colors.warning,
                    spacing = 2.dp,
                    text = (courier?.rating ?: 0f).formatDecimal(1),
                    textColor = ExpressTheme.colors.textSecondary,
                    textStyle = ExpressTheme.typography.label,
                )
            }

            Icon(
                painter = painterResource(DrawableResources.ic_phone),
                contentDescription = null,
                tint = ExpressTheme.colors.textPrimary,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(CircleShape)
                    .background(ExpressTheme.colors.surface)
                    .clickableSingle(
                        onClick = onDial,
                    ).padding(horizontal = 16.dp, vertical = 6.dp),
            )
            // While showLoading is true, a spinner takes the chat icon's place, so onMessage
            // cannot be triggered until loading ends. The dial button stays available throughout.
            if (showLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(CircleShape)
                        .background(ExpressTheme.colors.surface)
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .size(24.dp),
                    color = ExpressTheme.colors.primary,
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    painter = painterResource(DrawableResources.ic_chat),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(CircleShape)
                        .background(ExpressTheme.colors.surface)
                        .clickableSingle(
                            onClick = onMessage,
                        ).padding(horizontal = 16.dp, vertical = 6.dp),
                    tint = ExpressTheme.colors.textPrimary,
                )
            }
        }
        // The expanded flag is created inside this branch, so it returns to collapsed whenever
        // showMap turns false and then true again.
        if (showMap) {
            val (expanded, setExpanded) = remember { mutableStateOf(false) }
            // The box height switches between 121dp collapsed and 328dp expanded, and the map is
            // clipped to 4dp corners.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .height(
                        if (expanded) {
                            328.dp
                        } else {
                            121.dp
                        },
                    ).clip(RoundedCornerShape(4.dp))
                    .animateContentSize(),
            ) {
                // hiltViewModel resolves OrderTrackingViewModel from the nearest
                // ViewModelStoreOwner, so recompositions reuse the same instance instead of
                // creating a new one.
                val viewModel = hiltViewModel<OrderTrackingViewModel>()
                // The map is drawn first and the overlay after it, so the overlay sits on top and
                // receives taps across the whole map area.
                OrderTrackingMap(
                    modifier = Modifier,
                    model = viewModel,
                )
                // Transparent overlay that toggles the map height on click
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickableSingle(
                            onClick = {
                                setExpanded(!expanded)
                            },
                        ),
                )
            }
        }
    }
}

/**
 * Support row: an icon, a support label that takes the spare width, and a contact link that calls
 * onClick.
 */
@Composable
private fun ContactUs(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(ExpressTheme.colors.surface)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_chat_3_fill),
            contentDescription = null,
            tint = ExpressTheme.colors.textPrimary,
        )
        Text(
            text = stringResource(OrdersStrings.tracking_support),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            style = ExpressTheme.typography.label,
            color = ExpressTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The 16dp start padding lies outside the tappable area. The 8 by 4dp padding after the
        // click modifier enlarges the touch target around the text.
        Text(
            text = stringResource(OrdersStrings.tracking_contactUs),
            modifier = Modifier
                .padding(start = 16.dp)
                .clickableUnbounded(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = ExpressTheme.typography.link,
            color = ExpressTheme.colors.link,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Outlined cancel button, styled the same way as MakePayment. OrderTrackingCard adds it only while
 * the status is before PREPARATION.
 */
@Composable
private fun CancelOrderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(OrdersStrings.tracking_cancelOrder),
        modifier = modifier
            .border(2.dp, ExpressTheme.colors.border, shape = RoundedCornerShape(8.dp))
            .clickableSingle(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        style = ExpressTheme.typography.button,
        color = ExpressTheme.colors.outlinedButtonText(),
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
