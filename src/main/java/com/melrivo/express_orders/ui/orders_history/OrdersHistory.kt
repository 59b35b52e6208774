/*
 * Shows the orders history screen. The public entry point gets a Hilt view model and hands it,
 * with the navigation callbacks, to a private overload. That overload asks the view model to load
 * the history and observes its state. A null state shows the order list with a header laid over
 * it, and the header's measured height becomes the list's top padding. Any other state draws its
 * own ui() in the centre.
 */
package com.melrivo.express_orders.ui.orders_history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings

@Composable
fun OrdersHistory(
    openOrderTracking: (String) -> Unit,
    openOrderDetails: (String, Boolean) -> Unit,
    rateOrder: (String) -> Unit,
    onBackClick: (() -> Unit)?,
) {
    // The view model comes from Hilt, so callers pass only navigation callbacks and the private
    // overload receives the instance directly.
    val viewModel = hiltViewModel<OrdersHistoryViewModel>()
    OrdersHistory(
        viewModel,
        onBackClick,
        openOrderTracking,
        openOrderDetails,
        rateOrder
    )
}

@Composable
private fun OrdersHistory(
    viewModel: OrdersHistoryViewModel,
    onBackClick: (() -> Unit)?,
    openOrderTracking: (String) -> Unit,
    openOrderDetails: (String, Boolean) -> Unit,
    rateOrder: (String) -> Unit,
) {
    // The Unit key runs the load once when this enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadOrdersHistory()
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Each state emission recomposes this block, and whether the value is null decides which
        // branch is drawn.
        viewModel.state.observeAsState().value.apply {
            if (this == null) {
                // Only the top status bar inset goes to the header, so the measured header height
                // includes it.
                val statusBarHeight = WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues().calculateTopPadding()
                val bottomBarHeight = LocalScaffoldPaddings.current.calculateBottomPadding()
                val listState: LazyListState = rememberLazyListState()
                // Remembered so the size survives recompositions; it starts at zero, so the list
                // gets zero top padding until the header reports its size.
                val size = remember {
                    mutableStateOf(IntSize.Zero)
                }
                val headerHeight = with(LocalDensity.current) { size.value.height.toDp() }
                OrdersHistoryList(
                    listState = listState,
                    topPadding = headerHeight,
                    bottomPadding = bottomBarHeight,
                    viewModel = viewModel,
                    openOrderTracking = openOrderTracking,
                    openOrderDetails = openOrderDetails,
                    rateOrder = rateOrder
                    )
                // Declared after the list, so it draws on top; each size change updates
                // headerHeight and recomposes the list's padding.
                Box(
                    modifier = Modifier.onSizeChanged {
                        size.value = it
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    OrdersHistoryHeader(onBackClick = onBackClick, topPadding = statusBarHeight)
                }
            } else {
                Box(
                    modifier = Modifier.align(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                    ui()
                }
            }
        }
    }
}
