/*
 * Shows the user's activity screen: a top bar, then a state-driven body whose tabs and pages come
 * from the view model's list of active services. ScreenContent collects every view-model flow and
 * picks an error, loading, empty or success screen from the active-services result alone. On
 * success a tab row and a horizontal pager share one PagerState, so a tab tap scrolls the pager
 * and the pager's current page selects the tab. Each page forwards the shared trip and order
 * states, paging items and callbacks to the per-service activity view, with the fetch callback
 * bound to that page's service.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.melrivo.activity.data.model.ActiveService
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.model.getLocalizedString
import com.melrivo.activity.data.remote.ApiResult
import com.melrivo.activity.presentation.activitytabs.TabView as ExpressActivities
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar whose back button finishes the host activity; it requires the current lifecycle owner to
 * be a ComponentActivity, or the cast on the next line throws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppBar() {
    val context = LocalLifecycleOwner.current as ComponentActivity
    TopAppBar(
        title = { ComposableSingletonsUserActivityKt.ActivityTitleLambda() },
        navigationIcon = {
            IconButton(onClick = { context.finish() }) {
                ComposableSingletonsUserActivityKt.BackNavigationIconLambda()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MelrivoTheme2.colors.headerBackground
        )
    )
}

/**
 * Entry point. The default view model comes from viewModel(), so it is scoped to the nearest
 * ViewModelStoreOwner and survives recomposition.
 */
@Composable
internal fun MyActivityContent(
    viewModel: UserActivityViewModel = viewModel()
) {
    Scaffold(topBar = { AppBar() }) {
        ScreenContent(it, viewModel)
    }
}

/**
 * Collects all five flows before branching, so every one stays collected whichever state is shown.
 * Only the active-services result chooses the screen; trip and order states matter only on
 * success.
 */
@Composable
private fun ScreenContent(
    paddingValues: PaddingValues,
    viewModel: UserActivityViewModel
) {
    val activeServicesState = viewModel.activeServicesFlow.collectAsState()
    val ongoingTripsState = viewModel.tripsFlow.collectAsState()
    val tripPagingItems = viewModel.tripsPagingFlow.collectAsLazyPagingItems()
    val ongoingOrdersState = viewModel.ordersFlow.collectAsState()
    val orderPagingItems = viewModel.ordersPagingFlow.collectAsLazyPagingItems()
    val isRerequestRiderEnabled = viewModel.isRerequestRiderEnabled()

    // An EmptyResult shows the location-not-supported screen rather than an empty tab row.
    when (val state = activeServicesState.value) {
        is ApiResult.ErrorResult -> ErrorScreen(
            errorMsg = state.error.getMessage(LocalContext.current)
        ) {
            // Retry reloads only the active services; the trip and order flows are not refetched
            // here.
            viewModel.getActiveServices()
        }

        ApiResult.LoadingResult -> LoadingContent(paddingValues)
        is ApiResult.SuccessResult -> {
            SuccessContent(
                activeServicesState = state,
                paddingValues = paddingValues,
                ongoingTripsState = ongoingTripsState.value,
                tripPagingItems = tripPagingItems,
                ongoingOrdersState = ongoingOrdersState.value,
                orderPagingItems = orderPagingItems,
                onFetchActivities = { viewModel.fetchUserActivities(it) },
                onActivityStatusSelected = { activeService, status ->
                    viewModel.fetchUserActivities(activeService, status)
                },
                isRerequestRiderEnabled = isRerequestRiderEnabled,
                onRequestAgainButtonClicked = { trip ->
                    viewModel.requestTripAgain(trip)
                })
        }

        ApiResult.EmptyResult -> LocationNotSupportedScreen(verticalArrangement = Arrangement.Center)
    }
}

/**
 * Lays out the tab row above the pager. It must only be called with a SuccessResult, because the
 * next cast throws on any other ApiResult.
 */
@Composable
private fun SuccessContent(
    activeServicesState: ApiResult<List<ActiveService>>,
    paddingValues: PaddingValues,
    ongoingTripsState: ApiResult<List<Trip>>,
    tripPagingItems: LazyPagingItems<Trip>,
    ongoingOrdersState: ApiResult<List<Order>>,
    orderPagingItems: LazyPagingItems<Order>,
    onFetchActivities: (ActiveService) -> Unit,
    onActivityStatusSelected: (ActiveService, String) -> Unit,
    isRerequestRiderEnabled: Boolean,
    onRequestAgainButtonClicked: (Trip) -> Unit
) {
    val activeServices = (activeServicesState as ApiResult.SuccessResult<List<ActiveService>>).data
    // The page count is one page per active service, including any whose service is null and so
    // get no tab.
    val pagerState = rememberPagerState {
        activeServices.size
    }
    val coroutineScope = rememberCoroutineScope()

    // Only the top Scaffold padding is applied; bottom padding is left out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding()),
    ) {
        TabView(pagerState, activeServices, coroutineScope)
        ViewPager(
            pagerState,
            activeServices,
            ongoingTripsState,
            tripPagingItems,
            ongoingOrdersState,
            orderPagingItems,
            onFetchActivities,
            onActivityStatusSelected,
            isRerequestRiderEnabled,
            onRequestAgainButtonClicked
        )
    }

}

/**
 * Public wrapper that passes everything to the per-service activity view, imported under another
 * name because this file declares its own private TabView.
 */
@Composable
fun TabContent(
    activeService: ActiveService,
    ongoingTripsState: ApiResult<List<Trip>>,
    tripPagingItems: LazyPagingItems<Trip>,
    ongoingOrdersState: ApiResult<List<Order>>,
    orderPagingItems: LazyPagingItems<Order>,
    onFetchActivities: () -> Unit,
    onActivityStatusSelected: (ActiveService, String) -> Unit,
    isRerequestRiderEnabled: Boolean,
    onRequestAgainButtonClicked: (trip: Trip) -> Unit
) {
    ExpressActivities(
        activeService = activeService,
        tripPagingItems = tripPagingItems,
        ongoingTripsState = ongoingTripsState,
        ongoingOrdersState = ongoingOrdersState,
        orderPagingItems = orderPagingItems,
        onFetchActivities = onFetchActivities,
        onActivityStatusSelected = onActivityStatusSelected,
        isRerequestRiderEnabled = isRerequestRiderEnabled,
        onRequestAgainButtonClicked = onRequestAgainButtonClicked
    )
}

/**
 * Tabs are drawn only for services with a non-null service, so a tab's position can differ from
 * its page index.
 */
@Composable
private fun TabView(
    pagerState: PagerState,

    activeServices: List<ActiveService>,
    coroutineScope: CoroutineScope
) {
    // Maps the page index to a tab position by counting tabbed services before the current page.
    // For services [A, null, B] on page 2, take(2) holds one tabbed service, so tab 1 (B) is
    // selected. The coerce keeps the index at or below the last tab, and maxOf keeps that bound at
    // 0 when no tab exists.
    TabRow(
        selectedTabIndex = activeServices.take(pagerState.currentPage).count { it.service != null }
            .coerceAtMost(maxOf(activeServices.count { it.service != null } - 1, 0)),
        containerColor = MelrivoTheme2.colors.headerBackground
    ) {
        // Iterates with the list index so each tab knows its page, not its tab position.
        activeServices.onEachIndexed { index, activeService ->
            val isSelected = pagerState.currentPage == index
            if (activeService.service != null) {
                Tab(
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // Scrolls by page index, which is right even when null-service entries
                            // make tab positions shift.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            activeService.serviceLocaliseName?.getLocalizedString() ?: "",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MelrivoTheme2.typography.tabLabel
                        )
                    },
                    selectedContentColor = MelrivoTheme2.colors.selectedTabContent,
                    unselectedContentColor = MelrivoTheme2.colors.unselectedTabContent
                )
            }
        }
    }
}

/**
 * Pager with swiping disabled, so only tab taps change the page.
 */
@Composable
private fun ViewPager(
    pagerState: PagerState,
    activeServices: List<ActiveService>,
    ongoingTripsState: ApiResult<List<Trip>>,
    tripPagingItems: LazyPagingItems<Trip>,
    ongoingOrdersState: ApiResult<List<Order>>,
    orderPagingItems: LazyPagingItems<Order>,
    onFetchActivities: (ActiveService) -> Unit,
    onActivityStatusSelected: (ActiveService, String) -> Unit,
    isRerequestRiderEnabled: Boolean,
    onRequestAgainButtonClicked: (Trip) -> Unit
) {
    // Pages share the same paging items and ongoing states; a page's content differs only by the
    // service passed to it.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { page ->
        if (pagerState.currentPage == page) {
            // Only the current page composes content, so neighbouring pages stay blank during the
            // tab animation, and leaving a page disposes its content. The fetch callback is bound
            // to this page's service.
            TabContent(
                activeService = activeServices[page],
                ongoingTripsState = ongoingTripsState,
                tripPagingItems = tripPagingItems,
                ongoingOrdersState = ongoingOrdersState,
                orderPagingItems = orderPagingItems,
                onFetchActivities = { onFetchActivities(activeServices[page]) },
                onActivityStatusSelected = onActivityStatusSelected,
                isRerequestRiderEnabled,
                onRequestAgainButtonClicked
            )
        }
    }
}
