/*
 * Shows the transaction history screen: a back button, a heading, and a body that switches between
 * a loading skeleton, an empty state, a paged list and an error screen according to the view
 * model's UiState. The view model comes from the factory in LocalViewModelFactory and drives every
 * part of the screen. It records a screen-view event on start, reloads once if navigation asked
 * for a refresh, and emits access events that send the user elsewhere. Tapping a row goes through
 * navigateToDetail to the detail destination for that transaction.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.common.paging.model.LoadState
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsAccessState
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.consumeRefresh
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun TransactionsScreen() {
    val navController = LocalNavController.current
    val viewModel: TransactionsViewModel =
        viewModel(factory = LocalViewModelFactory.current)

    // Fires on every start, so coming back from the detail screen or from the background records
    // another view. Both events are built lazily, and trackByRole decides which one is sent.
    OnLifecycleEvent(onStart = {
        viewModel.trackByRole(
            { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TRANSACTION_HISTORY) },
            { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TRANSACTION_HISTORY) }
        )
    })

    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition. Reloading only when consumeRefresh returns true lets a normal open keep the
    // state the view model already holds.
    LaunchedEffect(Unit) {
        if (navController.consumeRefresh()) {
            viewModel.refresh()
        }
    }

    // Events are collected only while the lifecycle is active. A locked wallet jumps straight to
    // the destination in event.until. Unauthorized pops back with a refresh request, so the
    // previous screen reloads through its own consumeRefresh check.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is TransactionsAccessState.WalletLocked -> {
                navController.navigateToInstant(event.until)
            }

            TransactionsAccessState.Unauthorized -> {
                navController.popBackStackWithRefresh()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().l))
        BackButton(
            onClick = {
                navController.navigateUp()
            }
        )
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().l))

        Text(
            text = stringResource(id = StringResourceIds.home_transactions_title),
            modifier = Modifier.semantics { heading() },
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )

        // Collection pauses while the screen is below the started state, and the delegate turns
        // each new UiState into a recomposition.
        val screenState: UiState<LoadState<Transaction>> by viewModel.state.collectAsStateWithLifecycle()

        // Copying the delegated value into a local val is what lets the branches below smart-cast
        // to Success and Failure.
        when (val state = screenState) {
            UiState.Loading -> {
                TransactionsSkeletonList()
            }

            is UiState.Success -> {
                // A successful load with no items shows the empty state instead of the list.
                // Because onNextPageRequest is only wired into the list, loadMore is never asked
                // for from this state.
                if (state.value.data.isEmpty()) {
                    EmptyTransactionsState()
                } else {
                    // The whole LoadState is passed down, so the list sees the loaded data and can
                    // call loadMore when it needs the next page.
                    TransactionsList(
                        pagedState = state.value,
                        onTransactionClick = { transaction ->
                            navigateToDetail(navController, transaction)
                        },
                        onNextPageRequest = viewModel::loadMore
                    )
                }
            }

            is UiState.Failure -> {
                // Retry uses the same refresh call as the consumeRefresh path above.
                showErrorScreen(
                    onRetry = viewModel::refresh,
                    uiError = state.error
                )
            }
        }
    }
}

/**
 * filterNot drops whitespace anywhere in the id, not only at the ends; for example " ab c "
 * becomes "abc".
 */
private fun navigateToDetail(navController: NavController, transaction: Transaction) {
    navController.navigateTo(
        Destination.TransactionDetails.toDirection(
            // Strip whitespace from the id before building the route
            transaction.transactionId.filterNot { it.isWhitespace() }
        )
    )
}
