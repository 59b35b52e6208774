/*
 * Renders the orders screen as a lazy list of in-progress orders, a row of filter chips and past
 * orders, and shows a fixed skeleton list until the orders resource succeeds. OrdersHistoryList
 * reads the orders resource and the current filter from the view model, then picks the empty
 * state, renderOrderList or renderPlaceholderList. renderOrderList splits history into time
 * buckets measured from the device's current week and month, and emits each bucket through
 * addOrderSection. A chip tap calls setFilter on the view model, and the new filter value flows
 * back through collectAsState to recompose the list.
 */
package com.melrivo.express_orders.ui.orders_history

import unnamed.clickableSingle

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.DashedDivider
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrdersModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

/**
 * Shows the empty state only when both the active and history lists are empty and the filter is
 * ALL. Otherwise it shows the orders list.
 */
@Composable
fun OrdersHistoryList(
    listState: LazyListState,
    topPadding: Dp,
    bottomPadding: Dp,
    viewModel: OrdersHistoryViewModel,
    openOrderTracking: (orderId: String) -> Unit,
    openOrderDetails: (orderId: String, isActive: Boolean) -> Unit,
    rateOrder: (orderId: String) -> Unit
) {
    // Collecting both flows as state makes a new orders resource or a filter change recompose this
    // function and re-run the branch below.
    val ordersState = viewModel.orders.collectAsState()
    val filterState = viewModel.filter.collectAsState()
    // Only Success carries data to show; every other Resource case falls through to the
    // placeholder skeleton.
    when (val res = ordersState.unwrapResult()) {
        is Resource.Success -> {
            // When a non-ALL filter is set, empty lists still go to renderOrderList, which keeps
            // the chip row on screen so the user can switch back to ALL.
            if (res.data.history.isEmpty() && res.data.active.isEmpty() &&
                filterState.unwrapFilterState() == OrdersHistoryViewModel.Filter.ALL
            ) {
                OrdersHistoryEmpty(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = topPadding, bottom = bottomPadding)
                )
            } else {
                renderOrderList(
                    listState,
                    topPadding,
                    bottomPadding,
                    res.data,
                    openOrderTracking,
                    openOrderDetails,
                    rateOrder,
                    viewModel
                )
            }
        }
        else -> renderPlaceholderList(listState, topPadding, bottomPadding)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UnnecessaryVariable")
@Composable
fun renderOrderList(
    listState: LazyListState,
    topPadding: Dp,
    bottomPadding: Dp,
    model: OrdersModel,
    openOrderTracking: (orderId: String) -> Unit,
    openOrderDetails: (orderId: String, isActive: Boolean) -> Unit,
    rateOrder: (orderId: String) -> Unit,
    viewModel: OrdersHistoryViewModel,
) {
    // The locale decides both the first day of the week for the bucket boundaries and the month
    // names in the older section headers.
    val locale = LocalExpressLocale.current

    val filterState = viewModel.filter.collectAsState()
    // Top padding sits on the modifier rather than in contentPadding, so the viewport itself
    // starts below it and sticky headers pin under that padding; the placeholder list puts it in
    // contentPadding instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = topPadding),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding)
    ) {
        if (model.active.isNotEmpty()) {
            stickyHeader(content = ComposableSingletonsOrdersHistoryListKt.inProgressHeader)
            itemsIndexed(model.active) { index, order ->
                ActiveOrderCard(
                    Modifier.fillMaxWidth(),
                    order,
                    openOrderTracking
                )
                // The last active card gets a shorter 8dp gap before the history part, while cards
                // before it are separated by 16dp.
                if (index == model.active.lastIndex)
                    Spacer(Modifier.height(8.dp))
                else
                    Spacer(Modifier.height(16.dp))
            }
        }

        // This matches the check in OrdersHistoryList: the history header and chips stay whenever
        // a filter is set, even if that filter leaves history empty.
        if (model.history.isNotEmpty() || filterState.unwrapFilterState() != OrdersHistoryViewModel.Filter.ALL) {
            stickyHeader(content = ComposableSingletonsOrdersHistoryListKt.oldOrdersHeader)
            item {
                Spacer(Modifier.height(24.dp))
                // Each chip passes its own Filter to setFilter and compares the current filter
                // with that same value, so only the chip matching the current filter is drawn as
                // selected.
                Row(Modifier, Arrangement.Start, Alignment.Top) {
                    StatusTag(
                        text = stringResource(OrdersStrings.tracking_order_all),
                        modifier = Modifier,
                        onClick = { viewModel.setFilter(OrdersHistoryViewModel.Filter.ALL) },
                        selected = filterState.unwrapFilterState() == OrdersHistoryViewModel.Filter.ALL
                    )
                    Spacer(Modifier.width(8.dp))

                    StatusTag(
                        text = stringResource(OrdersStrings.tracking_order_delivered),
                        modifier = Modifier,
                        onClick = { viewModel.setFilter(OrdersHistoryViewModel.Filter.DELIVERED) },
                        selected = filterState.unwrapFilterState() == OrdersHistoryViewModel.Filter.DELIVERED
                    )
                    Spacer(Modifier.width(8.dp))

                    StatusTag(
                        text = stringResource(OrdersStrings.tracking_order_canceled),
                        modifier = Modifier,
                        onClick = { viewModel.setFilter(OrdersHistoryViewModel.Filter.CANCELED) },
                        selected = filterState.unwrapFilterState() == OrdersHistoryViewModel.Filter.CANCELED
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // For example, with a Monday week start and today a Wednesday, previousOrSame gives
            // this Monday, and weekStart is that Monday at local midnight; if today is Monday, it
            // is today at midnight.
            val firstDayOfWeek = WeekFields.of(locale.currentLocale).firstDayOfWeek
            val weekStartTime = ZonedDateTime.of(
                LocalDate.now(ZoneId.systemDefault())
                    .with(TemporalAdjusters.previousOrSame(firstDayOfWeek)),
                LocalTime.of(0, 0),
                ZoneId.systemDefault()
            )
            val weekStart = weekStartTime.toInstant()

            // minusWeeks on the zoned value keeps local midnight on the previous week start, even
            // across a daylight-saving change.
            val previousWeekStart = weekStartTime.minusWeeks(1).toInstant()

            // monthStart is the first day of the current month at local midnight. All three
            // boundaries are recomputed on every recomposition from the system clock and zone.
            val monthStart = ZonedDateTime.of(
                LocalDate.now(ZoneId.systemDefault())
                    .with(TemporalAdjusters.firstDayOfMonth()),
                LocalTime.of(0, 0),
                ZoneId.systemDefault()
            ).toInstant()

            // isAfter is strict, so an order created exactly at weekStart goes to older and ends
            // up in the last-week bucket.
            val (thisWeek, older) = model.history.partition { it.createdAt.isAfter(weekStart) }
            if (thisWeek.isNotEmpty()) {
                // With both header arguments null, this week's orders get no sticky header and sit
                // directly below the chip row.
                addOrderSection(
                    orders = thisWeek,
                    header = null,
                    headerRes = null,
                    openOrderDetails = openOrderDetails,
                    rateOrder = rateOrder
                )
            }
            if (older.isNotEmpty()) {
                // Each step shadows older with what is left, so every order lands in exactly one
                // bucket, checked from the newest boundary to the oldest.
                val (lastWeek, older) = older.partition { it.createdAt.isAfter(previousWeekStart) }
                if (lastWeek.isNotEmpty()) {
                    addOrderSection(
                        orders = lastWeek,
                        header = null,
                        headerRes = OrdersStrings.timeHeader_lastWeek,
                        openOrderDetails = openOrderDetails,
                        rateOrder = rateOrder
                    )
                }
                if (older.isNotEmpty()) {
                    // When the previous week started in the prior month, monthStart lies after
                    // previousWeekStart, so no remaining order is after monthStart and this bucket
                    // stays empty.
                    val (last30Day, older) = older.partition { it.createdAt.isAfter(monthStart) }
                    if (last30Day.isNotEmpty()) {
                        addOrderSection(
                            orders = last30Day,
                            header = null,
                            headerRes = OrdersStrings.timeHeader_thisMonth,
                            openOrderDetails = openOrderDetails,
                            rateOrder = rateOrder
                        )
                    }

                    if (older.isNotEmpty()) {
                        // groupBy keeps keys in first-seen order, so month sections follow the
                        // order of the history list; the key pairs the full localized month name
                        // with the year, so the same month in different years stays apart.
                        val groupedOlder = older.groupBy {
                            val zonedDate = it.createdAt.atZone(ZoneId.systemDefault())
                            val month = zonedDate.month
                                .getDisplayName(TextStyle.FULL, locale.currentLocale)
                            val year = zonedDate.year
                            "$month $year"
                        }

                        if (groupedOlder.isNotEmpty()) {
                            groupedOlder.forEach { (header, orders) ->
                                addOrderSection(
                                    orders = orders,
                                    header = header,
                                    headerRes = null,
                                    openOrderDetails = openOrderDetails,
                                    rateOrder = rateOrder
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The header string wins over headerRes; the non-null assertion on headerRes runs only when header
 * is null, and the guard then ensures headerRes is set, so a section with neither value gets no
 * sticky header at all.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.addOrderSection(
    orders: List<OrderModel>,
    headerRes: Int?,
    header: String?,
    openOrderDetails: (orderId: String, isActive: Boolean) -> Unit,
    rateOrder: (orderId: String) -> Unit
) {
    if (header != null || headerRes != null) {
        stickyHeader {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ExpressTheme.colors.sectionBackground)
                    .padding(top = 16.dp, bottom = 8.dp),
                text = header ?: stringResource(headerRes!!),
                color = ExpressTheme.colors.text,
                style = ExpressTheme.typography.titleSmall
            )
        }
    }
    // Each card gets 16dp above it; the last one ends with 8dp, and the others with 16dp plus a
    // dashed divider, so dividers appear only between cards of a section.
    itemsIndexed(orders) { index, order ->
        Spacer(modifier = Modifier.height(16.dp))
        HistoryOrderCard(order, openOrderDetails, rateOrder)
        if (index == orders.lastIndex) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            DashedDivider()
        }
    }
}

/**
 * A pill-shaped chip whose selected flag swaps both the background and text colors between the
 * selected and normal theme colors.
 */
@Composable
fun StatusTag(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    val bgColor =
        if (selected) ExpressTheme.colors.selectedBackground else ExpressTheme.colors.background
    val textColor =
        if (selected) ExpressTheme.colors.selectedText else ExpressTheme.colors.text
    // Clipping comes before clickableSingle so the touch and ripple area follows the circle shape,
    // and padding comes last so the clickable area and background also cover the padding.
    Box(
        modifier
            .clip(CircleShape)
            .clickableSingle(onClick = onClick)
            .background(bgColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        Alignment.TopStart
    ) {
        Text(
            text = text,
            color = textColor,
            style = ExpressTheme.typography.labelMedium
        )

    }
}


/**
 * Reading value during composition subscribes the caller to that State, so later filter or
 * resource changes recompose the reader.
 */
private fun State<OrdersHistoryViewModel.Filter>.unwrapFilterState() = value

private fun State<Resource<OrdersModel>>.unwrapResult() = value

/**
 * It takes no view model or filter, so it renders the same skeleton while loading or after any
 * non-Success result.
 */
@Composable
private fun renderPlaceholderList(
    listState: LazyListState,
    topPadding: Dp,
    bottomPadding: Dp
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding)
    ) {
        // The skeleton is fixed: a top spacer, an in-progress header placeholder, five active
        // placeholders, two spacers, an old-orders header placeholder, ten history placeholders
        // and a bottom spacer.
        item(content = ComposableSingletonsOrdersHistoryListKt.placeholderTopSpacer)
        item(content = ComposableSingletonsOrdersHistoryListKt.inProgressHeaderPlaceholder)
        items(5, itemContent = ComposableSingletonsOrdersHistoryListKt.activeOrderPlaceholderItem)
        item(content = ComposableSingletonsOrdersHistoryListKt.inProgressPlaceholderSpacer)
        item(content = ComposableSingletonsOrdersHistoryListKt.oldOrdersPlaceholderSpacer)
        item(content = ComposableSingletonsOrdersHistoryListKt.oldOrdersHeaderPlaceholder)
        items(10, itemContent = ComposableSingletonsOrdersHistoryListKt.historyOrderPlaceholderItem)
        item(content = ComposableSingletonsOrdersHistoryListKt.placeholderBottomSpacer)
    }
}
