/*
 * Starts a QR top-up transaction for the given amount and shows loading, an error with retry, or
 * the QR content, depending on the view model's state. One-off view model events are turned into
 * navigation. The view model owns both the state and the event stream, and this screen keeps only
 * whether the cancellation dialog is visible. System back and the cancel and back buttons never
 * leave directly: they open the dialog, and the screen pops only when the view model later emits
 * CancellationRequested.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrEvent
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrState
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.dialogs.ShowConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.Home
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.TopUp
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.TransactionConfirmation
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.TransactionFailed
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateOptions
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * The amount is reused for every generateTransaction call, including the first one, retries and
 * regeneration. shouldGoBackToHome only affects the back stack after a confirmed transaction, and
 * isFromP2pIntro is only forwarded to the confirmation destination.
 */
@Composable
fun TopUpQrScreen(
    amount: Currency,
    shouldGoBackToHome: Boolean,
    isFromP2pIntro: Boolean
) {
    val navigator = LocalNavController.current
    val viewModel = viewModel<TopUpQrViewModel>(
        factory = LocalViewModelFactory.current
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The back handler and the cancel and back clicks can only set this to true. Only the dialog's
    // onDismissRequest sets it back to false.
    val showCancellationDialog = remember { mutableStateOf(value = false) }

    // This runs on every start, so the view event is sent each time the screen returns to the
    // foreground, not just once.
    OnLifecycleEvent(
        onStart = {
            viewModel.trackByRole(
                { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TOP_UP_QR_CODE) },
                { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TOP_UP_QR_CODE) }
            )
        }
    )
    if (showCancellationDialog.value) {
        // The destructive label is placed on the decline button, and declining is the only path
        // here that asks the view model to cancel. No confirm callback is passed.
        ShowConfirmationDialog(
            messageRes = StringResourceIds.top_up_cancellation_dialog_title,
            dismissTextRes = StringResourceIds.top_up_cancellation_dialog_destructive_action,
            confirmTextRes = StringResourceIds.top_up_cancellation_dialog_dismiss_action,
            onDismissRequest = { showCancellationDialog.value = false },
            onDecline = { viewModel.requestTransactionCancellation() }
        )
    }

    // Keyed on the view model, so the first transaction is generated once per view model instance
    // rather than on each recomposition. Later generations come only from retry or the Generate
    // click.
    LaunchedEffect(
        key1 = viewModel,
        block = { viewModel.generateTransaction(amount) }
    )

    // Intercepts system back so that leaving this screen always goes through the cancellation
    // dialog first.
    BackHandler(
        onBack = { showCancellationDialog.value = true }
    )

    // Events are handled as lifecycle-aware effects rather than as state, so a navigation runs
    // once per emitted event and is not repeated by recomposition.
    viewModel.events.collectAsEffectWithLifecycle(
        onEach = { event ->
            when (event) {
                is TopUpQrEvent.Confirmed -> {
                    val transaction = event.transaction

                    val direction = TransactionConfirmation.toDirection(
                        transactionId = transaction.id.value,
                        transactionAmount = transaction.amount,
                        amountWithFee = transaction.amountWithFee,
                        isEPaymentTransaction = false,
                        isTransactionFromP2pIntro = isFromP2pIntro

                    )
                    // The navigation options decide what stays beneath the confirmation screen.
                    // The choice is made by navigateAfterTransaction from shouldGoBackToHome.
                    navigator.navigateTo(
                        direction = direction,
                        navigateOptions = { navigateAfterTransaction(shouldGoBackToHome) }
                    )
                }

                is TopUpQrEvent.CancellationRequested -> navigator.popBackStack()

                is TopUpQrEvent.Failed -> {
                    // Failed and Cancelled lead to the same status destination. They differ only
                    // in the title and the isCancelled flag.
                    navigator.navigateToTransactionStatus(
                        titleId = StringResourceIds.top_up_status_failed_title,
                        isCancelled = false,
                        transactionId = event.transactionId
                    )
                }

                is TopUpQrEvent.Cancelled -> {
                    navigator.navigateToTransactionStatus(
                        titleId = StringResourceIds.top_up_status_cancelled_title,
                        isCancelled = true,
                        transactionId = event.transactionId
                    )
                }

                is TopUpQrEvent.WalletLocked -> {
                    // A locked wallet navigates using the instant carried by the event, whose
                    // until value is passed as is.
                    navigator.navigateToInstant(
                        instant = event.until,
                    )
                }
                // Handle unauthorized event.
                TopUpQrEvent.Unauthorized -> {
                    navigator.popBackStackWithRefresh()
                }
            }
        }
    )

    // The else branch catches every state other than Loading and Failure and hands it to the
    // stateless overload.
    when (uiState) {
        TopUpQrState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is TopUpQrState.Failure -> {
            // Retry repeats generateTransaction with the original amount. uiState is a delegated
            // property, so it cannot be smart-cast, which is why the error is read through an
            // explicit cast.
            showErrorScreen(
                onRetry = {
                    viewModel.generateTransaction(amount)
                },
                uiError = (uiState as TopUpQrState.Failure).error,
            )
        }

        else -> {
            // This call resolves to the overload that takes a state. The Generate click records a
            // role-specific analytics event before requesting a new transaction for the same
            // amount.
            TopUpQrScreen(
                state = uiState,
                onCancelClick = { showCancellationDialog.value = true },
                onBackClick = { showCancellationDialog.value = true },
                onGenerateClick = {
                    viewModel.trackByRole(
                        { AnalyticsProcessor.CustomerGenerateNewQrClick },
                        { AnalyticsProcessor.AgentGenerateNewQrClick }
                    )
                    viewModel.generateTransaction(amount)
                }
            )
        }
    }
}

// Opens the transaction status screen and clears the back stack up to the top-up screen
private fun NavController.navigateToTransactionStatus(
    titleId: Int,
    isCancelled: Boolean,
    transactionId: String
) {
    // The ctaButtonTitleId is always the failed-action title, even when isCancelled is true.
    // popUpTo receives no second argument here, unlike the non-home branch in
    // navigateAfterTransaction.
    navigateTo(
        direction = TransactionFailed.toDirection(
            titleId = titleId,
            ctaButtonTitleId = StringResourceIds.top_up_status_failed_action_button_title,
            isCancelled = isCancelled,
            transactionId = transactionId
        ),
        navigateOptions = { popUpTo(TopUp) }
    )
}

// Returns to home, or removes the top-up flow from the back stack
private fun NavigateOptions.navigateAfterTransaction(shouldGoBackToHome: Boolean) {
    // For example, with shouldGoBackToHome true the stack is popped to Home. With false it uses
    // popUpTo(TopUp, true), passing the extra true that status navigation leaves out.
    if (shouldGoBackToHome) {
        popUpTo(Home)
    } else {
        popUpTo(TopUp, true)
    }
}
