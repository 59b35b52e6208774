package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsState
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.consumeRefresh
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * Main screen for displaying the details of a transaction.
 *
 * @param viewModel The [TransactionDetailsViewModel] managing the transaction state.
 * @param transactionId The id of the displayed transaction.
 */
@Composable
fun TransactionDetailsScreen(viewModel: TransactionDetailsViewModel, transactionId: String) {
    val navController = LocalNavController.current
    val state = viewModel.transactionState.collectAsStateWithLifecycle()
    // Screen view tracking is registered on the create event rather than in the
    // composable body, so recomposition does not register it again.
    OnLifecycleEvent(onCreate = { initAnalytics(viewModel) })
    // This runs once per entry into composition. The transaction is refetched only when
    // consumeRefresh reports a pending refresh; otherwise the state the view model already holds
    // is shown.
    LaunchedEffect(Unit) {
        if(navController.consumeRefresh()){
            viewModel.fetchTransaction()
        }
    }
    // One-off events are collected apart from the rendered state, so each navigation runs once per
    // emission.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        handleEvent(navController, event)
    }
    // Failure offers a retry that refetches. Report issue uses the transactionId argument rather
    // than the loaded transaction.
    when (val uiState = state.value) {
        UiState.Loading -> FullWidthProgressSpinnerContent()
        is UiState.Failure -> showErrorScreen(
            onRetry = viewModel::fetchTransaction,
            uiError = uiState.error
        )
        is UiState.Success -> TransactionDetailsScreen(
            transaction = uiState.value,
            onBackClick = { navController.popBackStack() },
            onReportIssueClick = { navigateToTransaction(navController, transactionId) }
        )
    }
}

private fun initAnalytics(viewModel: TransactionDetailsViewModel) {
    viewModel.trackByRole(
        { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TRANSACTION_DETAILS) },
        { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TRANSACTION_DETAILS) }
    )
}

private fun handleEvent(navController: NavHostController, event: TransactionDetailsState) {
    // A locked wallet navigates on with the lock's until time.
    when (event) {
        is TransactionDetailsState.WalletLocked -> navController.navigateToInstant(event.until)
        // An unauthorized result leaves this screen and asks the previous one to refresh.
        TransactionDetailsState.Unauthorized -> navController.popBackStackWithRefresh()
    }
}

/**
 * Navigates to the report issue screen for a transaction.
 *
 * @param navController The navigation controller.
 * @param transactionId The id of the transaction for which to report an issue.
 */
private fun navigateToTransaction(
    navController: NavHostController,
    transactionId: String
) {
    navController.navigateTo(
        Destination.ReportIssue.toDirection(
            transactionId = transactionId,
        ),
    )
}
