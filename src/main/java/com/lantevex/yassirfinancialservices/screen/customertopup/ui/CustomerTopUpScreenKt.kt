/*
 * Renders the customer top-up amount screen. It gets a CustomerTopUpViewModel from a saved-state
 * factory, then collects the view model's state and its one-off effects. Each TopUpState is drawn
 * as a spinner, an error screen with retry, or the amount form. Effects drive navigation: an
 * unauthorized result pops back with refresh, a created transaction opens the confirm-amount
 * destination, and a locked wallet opens the instant screen. buildMessage turns the current
 * AmountValidation hint into the text shown with the amount field.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.ui

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.screen.customertopup.model.AmountValidation
import com.lantevex.yassirfinancialservices.screen.customertopup.model.TopUpEffect
import com.lantevex.yassirfinancialservices.screen.customertopup.model.TopUpState
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CustomerTopUpScreen(customerInfo: CustomerInfo) {
    val navController = LocalNavController.current
    val factory = LocalSavedStateViewModelFactory.current
    // The shared factory is wrapped in viewModelFactory so that createSavedStateHandle runs inside
    // the initializer, where creation extras are available. viewModel caches the instance per
    // store owner, so the initializer runs only when no instance exists yet.
    val viewModel = viewModel<CustomerTopUpViewModel>(
        factory = viewModelFactory {
            initializer {
                factory.create(CustomerTopUpViewModel::class.java, createSavedStateHandle())
            }
        }
    )

    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Screen-view analytics fires on every resume, so coming back from the confirm or top-up
    // screens logs the view again.
    OnLifecycleEvent(onResume = {
        viewModel.track(AnalyticsProcessor.AgentScreenView(AnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_INPUT_AMOUNT))
    })

    // Keyed on the view model, so initState runs when this composable enters composition or the
    // instance changes. Plain recomposition does not rerun it.
    LaunchedEffect(viewModel) {
        viewModel.initState()
    }

    // Each effect is handled once as it arrives and becomes a navigation call. None of the
    // branches changes the displayed state directly.
    viewModel.events.collectAsEffectWithLifecycle {
        when (it) {
            // Unauthorized leaves this screen through popBackStackWithRefresh instead of a plain
            // popBackStack.
            TopUpEffect.Unauthorized -> navController.popBackStackWithRefresh()

            is TopUpEffect.GoToConfirmAmountScreen -> navController.navigateTo(
                direction = Destination.CustomerTopUpConfirmAmount.toDirection(
                    isPersonalTopUpFlow = true,
                    transactionId = it.transactionId,
                    amountWithFee = it.amountWithFee,
                    amount = it.amount
                )
            )

            is TopUpEffect.WalletLocked -> navController.navigateToInstant(instant = it.until)
        }
    }

    // Reading uiState.value here subscribes this composable, so every new state emitted by the
    // view model recomposes this branch choice.
    when (val state = uiState.value) {
        TopUpState.Loading -> FullWidthProgressSpinnerContent()

        is TopUpState.Failure -> {
            // Any failure whose error is not an ErrorType falls back to GenericError, so
            // showErrorScreen always receives a displayable type.
            val error = (state.error as? ErrorType) ?: ErrorType.GenericError
            // Retry reuses the same initState entry point as the initial LaunchedEffect.
            showErrorScreen(onRetry = { viewModel.initState() }, uiError = error)
        }

        is TopUpState.Idle -> {
            val hintType = state.hintType
            CustomerTopUpContent(
                customerInfo = customerInfo,
                amount = state.amount.input,
                onAmountChange = { viewModel.onAmountChanged(it) },
                currencyCode = state.amount.currency.code,
                currentBalance = state.balance.currencyWithSymbol(),
                isAmountEnabled = true,
                string = hintType?.let {
                    // Only a non-null hintType produces a message; when it is null the form shows
                    // no hint text.
                    buildMessage(it)
                },
                isNextEnabled = state.isNextEnabled,
                onBackRequest = { navController.popBackStack() },
                onTopUpWalletClick = {
                    viewModel.track(AnalyticsProcessor.AgentTopUpYourWalletClick)
                    navController.navigateTo(direction = Destination.TopUp.toDirection())
                },
                onNextClick = {
                    viewModel.createTransaction()
                }
            )
        }
    }
}

@Composable
@ReadOnlyComposable
fun buildMessage(validation: AmountValidation): AnnotatedString {
    return when (validation) {
        // The no-break space keeps the underlined top-up phrase on the same line as the last word
        // of the funds error.
        AmountValidation.InsufficientFunds -> buildAnnotatedString {
            append(stringResource(StringResourceIds.p2p_transfer_funds_error))
            append('\u00A0')
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringResource(StringResourceIds.p2p_transfer_funds_error_top_up))
            }
        }

        // Each plain error case wraps a single resource string in an AnnotatedString, so every
        // branch returns the same type.
        AmountValidation.NoInternetConnection -> buildAnnotatedString {
            append(stringResource(StringResourceIds.error_no_internet))
        }

        // GeneralError shows the unknown-error-retry text.
        AmountValidation.GeneralError -> buildAnnotatedString {
            append(stringResource(StringResourceIds.error_unknown_retry))
        }

        is AmountValidation.BelowMinAmount -> minAmountMessage(amount = validation.minAmount.currencyWithSymbol())
        is AmountValidation.ExceedsMaxAmount -> maxAmountMessage(amount = validation.maxAmount.currencyWithSymbol())
    }
}
