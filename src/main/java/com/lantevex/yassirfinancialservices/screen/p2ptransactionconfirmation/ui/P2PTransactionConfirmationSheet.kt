/*
 * Shows the confirmation sheet after a peer-to-peer transfer. It gets
 * P2PTransactionConfirmationViewModel from the current ViewModelStoreOwner through the injected
 * factory, asks it for the recipient's details and renders the ConfirmationUiState it exposes.
 * Loading shows a spinner, Failure shows an error screen whose retry repeats the fetch, and Idle
 * shows SuccessScreen with the formatted amount, recipient name and international number. One-shot
 * effects are collected apart from the state, and a WalletLocked effect navigates using its until
 * value. The screen-view analytics event is sent from the onStart callback given to
 * OnLifecycleEvent.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.usecase.formatName
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.ConfirmationEffect
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.ConfirmationUiState
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun P2PTransactionConfirmationSheet(
    transactionId: String,
    amount: Currency,
    recipientPhone: PhoneNumber,
) {
    val navController = LocalNavController.current
    // checkNotNull throws IllegalStateException with this message when the sheet is composed with
    // no owner, because the view model has to be scoped to a store.
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    // With key = null the view model is keyed by its class, so recompositions under the same owner
    // get the same instance. The extras are the owner's defaults when it offers them, or else
    // CreationExtras.Empty, and the injected factory receives them.
    val vm: P2PTransactionConfirmationViewModel =
        viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = LocalViewModelFactory.current,
            extras =
                (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty,
        )
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    OnLifecycleEvent(
        onStart = {
            vm.track(
                AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_SUCCESS),
            )
        },
    )

    // Keyed on vm, so the fetch runs once when this instance enters composition rather than on
    // every recomposition. It starts again only if a different view model is supplied.
    LaunchedEffect(vm) {
        vm.fetchRecipientDetails(recipientPhone)
    }

    vm.effectFlow.collectAsEffectWithLifecycle { effect ->
        when (effect) {
            is ConfirmationEffect.WalletLocked -> navController.navigateToInstant(effect.until)
        }
    }

    // Binding uiState to a local gives a stable value, so the smart casts to Failure and Idle can
    // read error and name.
    when (val state = uiState) {
        ConfirmationUiState.Loading -> FullWidthProgressSpinnerContent()
        is ConfirmationUiState.Failure ->
            showErrorScreen(
                {
                    // Retry reuses the same phone number and re-enters the same fetch that
                    // produced the failure.
                    vm.fetchRecipientDetails(recipientPhone)
                },
                state.error,
            )

        is ConfirmationUiState.Idle ->
            SuccessScreen(
                amount = amount.currencyWithSymbol(),
                recipientName = state.name.formatName(),
                recipientNumber = recipientPhone.international,
                onGoHomeClick = { navController.popBackStack() },
                onTransactionDetailsClick = {
                    navigateToTransactionDetails(navController, transactionId)
                },
            )
    }
}

/**
 * It sits outside the composable and takes the NavController explicitly. The transaction id is
 * carried in the TransactionDetails direction built by toDirection.
 */
fun navigateToTransactionDetails(
    navController: NavController,
    transactionId: String,
) {
    navController.navigateTo(
        Destination.TransactionDetails.toDirection(transactionId),
    )
}
