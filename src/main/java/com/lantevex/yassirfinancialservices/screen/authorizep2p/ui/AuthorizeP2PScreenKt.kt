/*
 * Shows the PIN entry step that authorizes a peer-to-peer transfer and reacts to the view model's
 * result. The view model's UI state drives whether input is enabled and whether an error hint is
 * shown. A typed code goes to submitCode. One-shot effects from eventFlow decide where to go next:
 * success opens the transaction confirmation, a locked wallet hands effect.until to
 * navigateToInstant, and Unauthorized pops back with a refresh. The amount and recipient phone are
 * not used for authorization here; they are only passed on to the confirmation destination.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PEffect
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.pin.PinCodeEntryContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun AuthorizeP2PScreen(
    viewModel: AuthorizeP2PViewModel,
    amount: Currency,
    recipientPhone: PhoneNumber,
) {
    val navController = LocalNavController.current
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear when the screen becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Analytics
    OnLifecycleEvent(onResume = { trackInsertPinScreen(viewModel) })

    // Navigation effects
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so a single collector runs per view model instance, is cancelled
        // when the screen leaves composition and restarts only if the instance changes.
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is AuthorizeP2PEffect.GoToTransactionConfirmation -> {
                    // Only transactionId comes from the effect; amount and recipientPhone are this
                    // screen's own arguments, forwarded unchanged.
                    navController.navigateTo(
                        direction = Destination.P2PTransactionConfirmation.toDirection(
                            transactionId = effect.transactionId,
                            amount = amount,
                            recipientPhone = recipientPhone,
                        ),
                    ) {
                        // Clearing back to TransferMoney, inclusive, drops the whole transfer
                        // flow and this PIN screen, so Back from the confirmation cannot reopen
                        // PIN entry for a transaction that already exists.
                        popUpTo(
                            destination = Destination.TransferMoney,
                            inclusive = true,
                        )
                    }
                }

                is AuthorizeP2PEffect.WalletLocked -> {
                    navController.navigateToInstant(effect.until)
                }

                // Unauthorized carries no data, so it is matched by equality rather than an `is`
                // check.
                AuthorizeP2PEffect.Unauthorized -> {
                    navController.popBackStackWithRefresh()
                }
            }
        }
    }

    val context = LocalContext.current
    // isError is true whenever uiState.error is non-null; the hint is that error's resolved
    // message, or an empty string when there is no error.
    PinCodeEntryContent(
        title = stringResource(id = StringResourceIds.p2p_pin_title),
        description = stringResource(id = StringResourceIds.p2p_pin_content),
        isEnabled = uiState.inputEnabled,
        isError = uiState.error != null,
        onResetErrorRequest = viewModel::disableInput,
        hint = AnnotatedString(uiState.error?.message?.resolve(context).orEmpty()),
        onCodeFilled = viewModel::submitCode,
        onBackClick = { navController.popBackStack() },
    )
}

/**
 * Called from onResume, so a screen view is recorded each time the screen returns to the
 * foreground, not just on first composition.
 */
private fun trackInsertPinScreen(viewModel: AuthorizeP2PViewModel) {
    viewModel.track(
        AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_INSERT_PIN),
    )
}
