/*
 * Shows the agent the customer's masked name and phone, the amount and the agent's balance, and
 * lets them go on, top up their own wallet or decline. The view model belongs to this destination
 * and gets a SavedStateHandle built from its arguments. Status observation starts once the screen
 * is composed and stops when it leaves, and the balance is fetched again on each resume. One-off
 * events from the view model drive navigation, while screenState picks the loading, error or
 * content view. The transactionId parameter is used only for the onward routes.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.models.TransactionDetailsUiModel
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.TransactionPreviewEvent
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.dialogs.ShowConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Agent-side preview of a customer's transactional top-up QR: who asks, the amount and the
 * agent's balance. The view model reads transactionId from its SavedStateHandle.
 */
@Composable
internal fun TransactionPreviewScreen(transactionId: String) {
    val navController = LocalNavController.current
    val factory = LocalSavedStateViewModelFactory.current
    // The initializer runs only when this back-stack entry has no view model yet, and
    // createSavedStateHandle() there reads the entry's arguments, which is how the view model gets
    // transactionId.
    val viewModel: CustomerTopUpPreviewViewModel = viewModel {
        factory.create(CustomerTopUpPreviewViewModel::class.java, createSavedStateHandle())
    }
    // Starts as Loading until screenState emits; collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.screenState.collectAsStateWithLifecycle(initialValue = UiState.Loading)
    // rememberSaveable keeps an open decline dialog open across configuration changes and process
    // recreation.
    var showDeclineDialog by rememberSaveable { mutableStateOf(false) }

    // Refetching on each resume refreshes the balance, for example after coming back from the
    // TopUp destination.
    OnLifecycleEvent(onResume = viewModel::fetchAgentBalance)
    // Paired with the LaunchedEffect below: that one starts observing, and this one stops it when
    // the screen leaves the composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.stopObservingTransactionStatus() }
    }
    // Keyed on the view model, so it starts once per view-model instance and not again on
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.observeTransactionStatus()
    }
    viewModel.eventFlow.collectAsEffectWithLifecycle {
        // A cancellation the agent requested goes to Home. A cancelled transaction opens the
        // failure screen in its cancelled form, and popUpTo(Destination.Home) leaves Home beneath
        // it.
        when (it) {
            TransactionPreviewEvent.CancellationRequested ->
                navController.navigateTo(Destination.Home.toDirection()) { singleTop() }
            is TransactionPreviewEvent.TransactionCancelled ->
                navController.navigateTo(
                    Destination.TransactionFailed.toDirection(
                        titleId = StringResourceIds.top_up_status_cancelled_title,
                        ctaButtonTitleId = StringResourceIds.customer_top_up_cancelled_action_button_title,
                        isCancelled = true,
                        transactionId = it.transactionId,
                    ),
                ) { popUpTo(Destination.Home) }
            TransactionPreviewEvent.Unauthorized -> navController.popBackStackWithRefresh()
            is TransactionPreviewEvent.WalletLocked -> navController.navigateToInstant(it.until)
        }
    }
    if (showDeclineDialog) {
        // The dialog's decline action calls requestTransactionCancellation, and the result comes
        // back as an event handled above.
        ShowConfirmationDialog(
            messageRes = StringResourceIds.customer_top_up_decline_dialog_message,
            dismissTextRes = StringResourceIds.customer_top_up_decline_dialog_descructive_action,
            confirmTextRes = StringResourceIds.customer_top_up_decline_dialog_dismiss_action,
            onDismissRequest = { showDeclineDialog = false },
            onDecline = viewModel::requestTransactionCancellation,
        )
    }
    // Binding state to a local val lets the Failure and Success branches smart-cast it. onNext
    // sends the loaded amount and amountWithFee along with this screen's transactionId.
    when (val screen = state) {
        UiState.Loading -> FullWidthProgressSpinnerContent()
        is UiState.Failure -> showErrorScreen(viewModel::retryLoading, screen.error)
        is UiState.Success -> TransactionPreviewContent(
            details = screen.value,
            onBack = { navController.popBackStack() },
            onNext = {
                navController.navigateTo(
                    Destination.CustomerTopUpConfirmAmount.toDirection(
                        transactionId = transactionId,
                        amount = screen.value.amount,
                        amountWithFee = screen.value.amountWithFee,
                    ),
                )
            },
            onTopUpWallet = {
                navController.navigateTo(Destination.TopUp.toDirection(transactionId = transactionId))
            },
            onDecline = { showDeclineDialog = true },
        )
    }
}

/**
 * A layout with no state of its own: everything shown comes from details and each button only
 * calls back, so the caller owns navigation and the dialog flag.
 */
@Composable
private fun TransactionPreviewContent(
    details: TransactionDetailsUiModel,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onTopUpWallet: () -> Unit,
    onDecline: () -> Unit,
) {
    val colors = MelrivoTheme2.getColors()
    val typography = MelrivoTheme2.getTypography()
    // systemBarsPadding keeps the column clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // align(Alignment.Start) moves only the back button to the start edge; the rest stays
        // centred.
        BackButton(
            onBack,
            Modifier
                .padding(MelrivoTheme2.getSpacing().s)
                .align(Alignment.Start),
        )
        // Full first name and masked last name, joined by one space.
        Text(
            text = "${details.firstName} ${details.lastNameMasked}",
            color = colors.labelNeutralDefault,
            style = typography.heading5,
        )
        Text(
            text = details.phoneNumberMasked,
            color = colors.labelNeutralAlternative,
            style = typography.bodyLargeRegular,
        )
        // The amount is highlighted when funds fall short, the same condition as the button branch
        // below.
        TransactionAmountsSection(
            amount = details.amount,
            currentBalance = details.agentBalance,
            isHighlighted = !details.hasSufficientFunds,
        )
        // The weighted spacer takes all free height, which pushes the buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.fillMaxWidth()) {
            // With enough funds the agent can go on; without them a warning and a wallet top-up
            // button take its place. Decline shows in both cases.
            if (details.hasSufficientFunds) {
                NextButton(onNext)
            } else {
                Text(
                    text = stringResource(StringResourceIds.customer_top_up_insufficient_funds),
                    modifier = Modifier.padding(MelrivoTheme2.getSpacing().m),
                    color = colors.labelNegative,
                    style = typography.bodySmallRegular,
                )
                TopUpWalletButton(onTopUpWallet)
            }
            DeclineButton(onDecline)
        }
    }
}
