/*
 * Shows the activity tab for one active service, using the ride layout for the Rides category and
 * the order-based layout for every other category. TabView creates one list state and one
 * coroutine scope and hands them to whichever layout is shown. When it first appears it scrolls
 * the list to the top and asks for activities. Each status choice scrolls back to the top and
 * reports the service and the status upward. Each layout keeps its own selected status, starting
 * at "all", and passes it to its list view as the filter.
 */
package com.melrivo.activity.presentation.activitytabs

import com.melrivo.activity.util.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.melrivo.activity.data.model.ActiveService
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.ServiceCategory
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.remote.ApiResult
import com.melrivo.activity.presentation.activitytabs.component.ExpressActivityListView
import com.melrivo.activity.presentation.activitytabs.component.RideActivityListView
import com.melrivo.activity.presentation.activitytabs.component.StatusListView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import kotlinx.coroutines.launch

@Composable
private fun ExpressActivities(activeService: ActiveService,
                              listState: LazyListState,
                              ordersState: ApiResult<List<Order>>,
                              orderPagingItems: LazyPagingItems<Order>,
                              onStatusSelected: (String) -> Unit) {
    // Local state, not hoisted: it survives recomposition but returns to "all" whenever this
    // composable leaves composition, for example when the active service switches to Rides and
    // back.
    var selectedStatus by remember { mutableStateOf("all") }
    //use remember to return a memoized lambda, recreated when the param changes
    val onSelect: (String) -> Unit = remember(onStatusSelected) {
        { status ->
            onStatusSelected(status)
            // The parent callback runs first, so the scroll and report in TabView start before the
            // local filter changes; both happen in the same click.
            selectedStatus = status
        }

    }
    Column(
        modifier = Modifier.fillMaxWidth().background(MelrivoTheme2.colors.background)
            .padding(top = MelrivoTheme2.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // A null status list still renders StatusListView, just with no entries.
        val serviceStatusList = activeService.serviceStatusList ?: emptyList()
        StatusListView(
            list = serviceStatusList, onSelect = onSelect
        )
        Spacer(Modifier.height(MelrivoTheme2.spacing.medium))
        // OngoingOrders is called inline, so the ongoing list is derived again from ordersState on
        // every recomposition; the paged orders are filtered separately via selectedStatus.
        ExpressActivityListView(
            ongoingActivity = OngoingOrders(ordersState),
            orderPagingItems = orderPagingItems,
            listState = listState,
            filter = selectedStatus
        )
    }
}

/**
 * Only a success result yields data; any other ApiResult case yields an empty list, so a failed or
 * pending request shows no ongoing orders rather than an error.
 */
@Composable
private fun OngoingOrders(ordersState: ApiResult<List<Order>>): List<Order> {
    var orders: List<Order> = emptyList()
    if (ordersState is ApiResult.SuccessResult) {
        orders = ordersState.data
    }
    return orders
}

/**
 * Same reduction as OngoingOrders for trips: success gives its data, anything else an empty list.
 */
@Composable
private fun OngoingTrips(ongoingTripsState: ApiResult<List<Trip>>): List<Trip> {
    var trips: List<Trip> = emptyList()
    if (ongoingTripsState is ApiResult.SuccessResult) {
        trips = ongoingTripsState.data
    }
    return trips
}

@Composable
private fun RideActivities(activeService: ActiveService,
                           listState: LazyListState,
                           tripPagingItems: LazyPagingItems<Trip>,
                           ongoingTripsState: ApiResult<List<Trip>>,
                           onStatusSelected: (String) -> Unit,
                           isRerequestRiderEnabled: Boolean,
                           onRequestAgainButtonClicked: (trip: Trip) -> Unit) {
    // Independent of the express layout's selection, so each layout starts from "all" when it is
    // composed.
    var selectedStatus by remember { mutableStateOf("all") }
    //use remember to return a memoized lambda, recreated when the param changes
    val onSelect: (String) -> Unit = remember(onStatusSelected) {
        { status ->
            onStatusSelected(status)
            selectedStatus = status
        }

    }
    Column(
        modifier = Modifier.fillMaxWidth().background(MelrivoTheme2.colors.background)
            .padding(top = MelrivoTheme2.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // A null status list falls back to an empty list, as in the express layout.
        StatusListView(
            list = activeService.serviceStatusList ?: emptyList(), onSelect = onSelect
        )
        Spacer(Modifier.height(MelrivoTheme2.spacing.medium))
        val trips = OngoingTrips(ongoingTripsState)
        // The request-again flag and click handler pass straight through; this layout does not
        // wrap the click the way it wraps status selection.
        RideActivityListView(
            ongoingActivity = trips,
            tripPagingItems = tripPagingItems,
            listState = listState,
            filter = selectedStatus,
            showRequestAgainButton = isRerequestRiderEnabled,
            onRequestAgainButtonClicked = onRequestAgainButtonClicked
        )
    }
}

@Composable
fun TabView(activeService: ActiveService,
            tripPagingItems: LazyPagingItems<Trip>,
            ongoingTripsState: ApiResult<List<Trip>>,
            ongoingOrdersState: ApiResult<List<Order>>,
            orderPagingItems: LazyPagingItems<Order>,
            onFetchActivities: () -> Unit,
            onActivityStatusSelected: (activeService: ActiveService, activityStatus: String) -> Unit,
            isRerequestRiderEnabled: Boolean,
            onRequestAgainButtonClicked: (trip: Trip) -> Unit) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // rememberCoroutineScope returns the same scope for as long as TabView stays composed, so this
    // effect runs once on entry and does not rerun when activeService or the states change.
    LaunchedEffect(key1 = scope) {
        // The scroll is launched as a separate coroutine so onFetchActivities is called right away
        // instead of after the animation ends.
        scope.launch {
            listState.animateScrollToItem(0)
        }
        onFetchActivities()
    }

    // Only Rides gets the trip layout; every other category, present or future, falls into the
    // order layout.
    when (activeService.service) {
        ServiceCategory.Rides -> {
            RideActivities(
                activeService = activeService,
                listState,
                tripPagingItems,
                ongoingTripsState,
                onStatusSelected = { status ->
                    scope.launch {
                        // Jumping to index 0 makes the newly filtered list start at its top
                        // instead of keeping the old scroll offset.
                        listState.animateScrollToItem(0)
                    }
                    onActivityStatusSelected(activeService, status)
                },
                isRerequestRiderEnabled,
                onRequestAgainButtonClicked = onRequestAgainButtonClicked
            )
        }

        else -> {
            ExpressActivities(
                activeService,
                listState,
                ongoingOrdersState,
                orderPagingItems,
                onStatusSelected = { status ->
                    scope.launch {
                        // Same top-scroll as the ride branch, so a status change resets the scroll
                        // position in either layout.
                        listState.animateScrollToItem(0)
                    }
                    onActivityStatusSelected(activeService, status)
                })
        }
    }
}
