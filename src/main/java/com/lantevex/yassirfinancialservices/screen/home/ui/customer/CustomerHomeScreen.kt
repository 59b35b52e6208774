/*
 * Renders the customer home route by connecting a view model from the composition-local factory to
 * navigation and layout. Three state flows drive the UI: the summary (user, balance, reveal flag,
 * transactions), a UI status that chooses between error screens and the main layout, and feature
 * flags. Data loads through refresh calls made on first composition and on each sheet-closed
 * signal. One-shot events from the view model become navigation calls, and taps go back to the
 * view model, which decides whether to navigate.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.common.androidutils.secureDeviceId
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeAction
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeState
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel
import com.lantevex.yassirfinancialservices.screen.home.ui.sheetClosedOnHomeFlow
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * Route composable for Customer Home.
 * - Collects state
 * - Tracks analytics (screen view)
 * - Handles one-shot events
 * - Delegates layout to CustomerScreen
 */
@Composable
fun CustomerHomeScreen() {
    val navController = LocalNavController.current
    // The factory comes from a composition local, so it must be provided higher in the tree; the
    // instance is scoped to the current ViewModelStoreOwner and survives recomposition.
    val viewModel = viewModel<CustomerHomeViewModel>(
        factory = LocalViewModelFactory.current
    )

    // Collection pauses while the lifecycle is below STARTED, so the values can be stale in the
    // background and catch up on return.
    val homeState = viewModel.summaryStateFlow.collectAsStateWithLifecycle()
    val homeUiState = viewModel.homeUiStateFlow.collectAsStateWithLifecycle()
    val bannerState = viewModel.featureFlagsStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // onStart runs on every return to the foreground, so a screen view is tracked each time, not
    // only on first display.
    OnLifecycleEvent(onStart = {
        viewModel.track(AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.HOME))
    })

    // Refresh once, then again every time a sheet on top of home is closed
    LaunchedEffect(viewModel) {
        // The effect is keyed on the view model instance, so it restarts only if that instance
        // changes; the collect below suspends for the effect's whole lifetime.
        viewModel.refresh()
        navController.sheetClosedOnHomeFlow().collect {
            viewModel.refresh()
        }
    }

    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            // This event pops home off the back stack, unlike the Unauthorized UI state below,
            // which shows a retryable error.
            CustomerHomeAction.Unauthorized -> navController.popBackStackWithRefresh()
            CustomerHomeAction.GoToP2PIntro -> navController.navigateTo(Destination.P2PIntro.toDirection())
            is CustomerHomeAction.WalletLocked -> navController.navigateToInstant(event.until)
            CustomerHomeAction.GoToTransferMoney -> navController.navigateTo(Destination.TransferMoney.toDirection())
        }
    }

    // Only NoInternet and Unauthorized replace the layout; every other state, Loading included,
    // renders CustomerScreen.
    when (homeUiState.value) {
        CustomerHomeState.NoInternet -> {
            // Retry calls refresh, the same entry point as the initial load.
            showErrorScreen(
                onRetry = viewModel::refresh,
                uiError = ErrorType.NoInternetError
            )
        }

        CustomerHomeState.Unauthorized -> {
            showErrorScreen(
                onRetry = viewModel::refresh,
                uiError = ErrorType.GenericError
            )
        }

        else -> {
            // While Loading, isLoading is true but the summary fields still show whatever the
            // summary flow currently holds.
            CustomerScreen(
                isLoading = homeUiState.value == CustomerHomeState.Loading,
                user = homeState.value.user,
                balance = homeState.value.balance,
                isBalanceVisible = homeState.value.balanceRevealed,
                featuresFlag = bannerState.value,
                transactions = homeState.value.transactions,
                onBalanceVisibilityClick = viewModel::toggleBalanceRevealed,
                onTransferClick = viewModel::onP2PClick,
                onTopUpClick = {
                    viewModel.onTopUpClick(context.secureDeviceId()) {
                        // This runs only if the view model invokes the callback after handling the
                        // device id.
                        navController.navigateTo(Destination.TopUp.toDirection())
                    }
                },
            )
        }
    }
}
