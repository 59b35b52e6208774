/*
 * Shows order history in one lazy column: an in-memory list of ongoing orders, then a paged list
 * of past orders. The filter string controls the layout. Only a value equal to "all" (ignoring
 * case) shows the section headers and the ongoing section. After the orders comes at most one
 * footer row chosen from the paging load state, then a spacer that is always added.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.melrivo.activity.StringResources
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ApiError
import com.melrivo.activity.data.model.NavDestination
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.presentation.EmptyScreen
import com.melrivo.activity.presentation.ErrorScreen

/**
 * The receiver is LazyItemScope because fillParentMaxWidth is only available there. The button
 * calls the activity's expressActionListener with NavDestination.Home.
 */
@Composable
private fun LazyItemScope.EmptyState() = EmptyScreen(
    title = stringResource(StringResources.you_have_no_order_history),
    description = stringResource(StringResources.would_you_like_to_place_an_order),
    buttonText = stringResource(StringResources.order_now),
    modifier = Modifier.fillParentMaxWidth(),
    onClick = {
        MelrivoActivity.getInstance().expressActionListener.invoke(NavDestination.Home)
    })

/**
 * The caller owns listState, so the scroll position survives recomposition and any change of
 * filter.
 */
@Composable
fun ExpressActivityListView(
    ongoingActivity: List<Order>,
    orderPagingItems: LazyPagingItems<Order>,
    listState: LazyListState,
    filter: String
) {

    LazyColumn(state = listState) {

        /**
         * Ongoing orders section
         * Displays current/active orders at the top
         */
        if (filter.equals("all", ignoreCase = true)) {
            // For example, filter "ALL" with two ongoing orders gives one header row and two order
            // rows. Any other filter skips this section.
            if (ongoingActivity.isNotEmpty()) {
                item {
                    ExpressActivityListSingletons.OngoingOrdersHeader(this)
                }

                items(ongoingActivity.size) { index ->
                    ongoingActivity[index].expressItemView()
                }
            }
        }

        /**
         * Past orders section
         * Displays historical/completed orders
         */
        if (orderPagingItems.itemCount != 0) {
            if (filter.equals("all", ignoreCase = true)) {
                item {
                    ExpressActivityListSingletons.PastOrdersHeader(this)
                }
            }

            // orderPagingItems[index] can return null for a placeholder, and reading it also tells
            // paging that the row was accessed, which can trigger the next page load.
            items(orderPagingItems.itemCount) { index ->
                orderPagingItems[index].expressItemView()
            }
        }

        /**
         * Loading state handling
         */
        if (orderPagingItems.loadState.refresh is LoadState.Loading) {
            item { ExpressActivityListSingletons.FullWidthItem(this) }
        } else if (orderPagingItems.loadState.refresh is LoadState.Error) {
            item {
                val error = orderPagingItems.loadState.refresh as LoadState.Error
                ErrorScreen(
                    modifier = Modifier.fillParentMaxWidth(),
                    errorMsg = ApiError(exception = error.error).getMessage(LocalContext.current),
                    onClickRetry = { orderPagingItems.retry() })
            }
        } else if (orderPagingItems.loadState.source.refresh is LoadState.NotLoading &&
            orderPagingItems.loadState.append.endOfPaginationReached && orderPagingItems.itemCount < 1
        ) {
            item {
                // With "all", the item is still emitted but stays blank while ongoing orders
                // exist. For example, one ongoing and zero past orders gives an empty row.
                if (filter.equals("all", ignoreCase = true)) {
                    if (ongoingActivity.isEmpty()) {
                        EmptyState()
                    }
                } else {
                    EmptyState()
                }
            }
        } else if (orderPagingItems.loadState.append is LoadState.Loading) {
            item { ExpressActivityListSingletons.DividerItem(this) }
        } else if (orderPagingItems.loadState.append is LoadState.Error) {
            // Retry re-attempts the failed append. This screen gets no fillParentMaxWidth
            // modifier, unlike the refresh error.
            item {
                val error = orderPagingItems.loadState.append as LoadState.Error
                ErrorScreen(
                    errorMsg = ApiError(exception = error.error).getMessage(LocalContext.current),
                    onClickRetry = { orderPagingItems.retry() })
            }
        }

        // This spacer is emitted last, whatever the load state or filter.
        item { ExpressActivityListSingletons.SpacerItem(this) }
    }
}
