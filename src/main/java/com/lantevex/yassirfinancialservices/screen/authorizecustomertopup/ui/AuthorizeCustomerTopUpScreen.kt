/*
 * Shows the PIN entry step that authorizes a customer top-up and turns the view model's one-off
 * effects into navigation. Rendering follows the collected uiState, and each entered code goes
 * back to the view model through submitCode. The isPersonal flag picks the analytics screen name
 * and is passed on to the confirmation destination. Only the transactional flow (isPersonal false)
 * starts observing the transaction status, and it stops that observation when the screen leaves
 * composition.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpEffect
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.pin.PinCodeEntryContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun AuthorizeCustomerTopUpScreen(
    viewModel: AuthorizeCustomerTopUpViewModel,
    isPersonal: Boolean
) {
    val navController = LocalNavController.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // PIN field may show a stale state until the screen starts again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Tracking runs in the onStart callback rather than in the composable body, which runs again
    // on every recomposition.
    OnLifecycleEvent(
        onStart = { viewModel.track(AnalyticsProcessor.AgentScreenView(getAnalyticsScreen(isPersonal))) }
    )

    // Effects are one-off events, not state, so each navigation runs once per event.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is AuthorizeCustomerTopUpEffect.WalletLocked -> navController.navigateToInstant(event.until)
            // Also leaves this screen, through popBackStackWithRefresh instead of navigating
            // forward.
            AuthorizeCustomerTopUpEffect.Unauthorized -> navController.popBackStackWithRefresh()
            is AuthorizeCustomerTopUpEffect.GoToTransactionConfirmation -> navController.navigateTo(
                direction = Destination.CustomerTopUpTransactionConfirmation.toDirection(
                    transactionId = event.transactionId,
                    transactionAmount = event.amount,
                    isPersonalTransaction = isPersonal
                ),
                navigateOptions = { popUpTo(Destination.Home) }
            )

            is AuthorizeCustomerTopUpEffect.TransactionCancelled -> navController.navigateTo(
                direction = Destination.TransactionFailed.toDirection(
                    titleId = StringResourceIds.top_up_status_cancelled_title,
                    ctaButtonTitleId = StringResourceIds.customer_top_up_cancelled_action_button_title,
                    isCancelled = true,
                    transactionId = event.transactionId
                ),
                navigateOptions = { popUpTo(Destination.Home) }
            )
        }
    }

    // Only the transactional QR flow observes the transaction status.
    if (!isPersonal) {
        // The effect is keyed on Unit and sits inside the if, so onDispose runs when the screen
        // leaves composition or when isPersonal becomes true.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.cancelObservation()
            }
        }

        // The effect is keyed on the view model instance, so observation restarts only if a
        // different view model is passed in.
        LaunchedEffect(viewModel) {
            viewModel.observeTransactionStatus()
        }
    }

    val context = LocalContext.current
    // The hint is empty and isError is false while uiState.error is null; the message is resolved
    // with the current Context.
    PinCodeEntryContent(
        title = stringResource(StringResourceIds.p2p_pin_title),
        isEnabled = uiState.inputEnabled,
        isError = uiState.error != null,
        onResetErrorRequest = viewModel::resetLoading,
        hint = AnnotatedString(uiState.error?.message?.resolve(context) ?: ""),
        onCodeFilled = viewModel::submitCode,
        onCloseClick = { navController.popBackStack() },
        description = stringResource(StringResourceIds.customer_top_up_insert_pin_subtitle),
    )
}

/**
 * Both branches name the PIN-entry screen and differ only by QR type.
 */
private fun getAnalyticsScreen(isPersonal: Boolean): AnalyticsScreen = if (isPersonal) {
    AnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_INSERT_PIN
} else {
    AnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_INSERT_PIN
}
