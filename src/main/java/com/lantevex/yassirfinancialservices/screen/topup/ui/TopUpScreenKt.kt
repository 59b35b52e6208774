/*
 * Renders the wallet top-up screen and routes its one-off events. The screen gets TopUpViewModel
 * from a saved-state factory and shows a failure screen, a spinner or the idle amount form,
 * depending on the state flow. Navigation effects go through handleTopUpEvent, which maps each
 * TopUpEffect to a NavController destination. Session actions go through handlePaymentEvent, which
 * hands the session to the MelrivoPay client. One bottom sheet state drives three things: which
 * top-up methods are listed, whether the amount field is read-only, and when the method-list
 * screen view is tracked. Analytics screen views are recorded per role through trackByRole.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.melrivo.payment.MelrivoPay
import com.lantevex.yassirfinancialservices.common.androidutils.secureDeviceId
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.FeeResult
import com.lantevex.yassirfinancialservices.screen.topup.model.AmountLimitState
import com.lantevex.yassirfinancialservices.screen.topup.model.MethodSelection
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpEffect
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpSessionAction
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpState
import com.lantevex.yassirfinancialservices.screen.topup.model.getButtonLabel
import com.lantevex.yassirfinancialservices.screen.topup.model.toDesignState
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.bottomsheet.BottomSheetLayout
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.MethodList
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.payment.LocalPaymentClient
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * Only openBottomSheet == true starts with the method sheet expanded; null and false both start
 * hidden. fromP2pIntro and isFromMelrivoRide are used only when building the QR destination.
 */
@Composable
fun TopUpScreen(
    openBottomSheet: Boolean?,
    fromP2pIntro: Boolean,
    isFromMelrivoRide: Boolean
) {
    // Composition locals are read here, during composition, because the effect and click lambdas
    // below run outside it and cannot read them.
    val currentContext = LocalContext.current
    val currentActivity = LocalActivity.current
    val navController = LocalNavController.current
    val focusManager = LocalFocusManager.current
    val melrivoPay = LocalPaymentClient.current

    val savedStateViewModelFactory = LocalSavedStateViewModelFactory.current
    // The initializer runs only when the current ViewModelStoreOwner has no TopUpViewModel yet, so
    // recompositions reuse the same instance. createSavedStateHandle builds the handle from the
    // CreationExtras available inside this block.
    val viewModel: TopUpViewModel = viewModel {
        savedStateViewModelFactory.create(
            TopUpViewModel::class.java,
            createSavedStateHandle()
        )
    }

    // The scope follows this composition, so sheet animations launched from clicks are cancelled
    // if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = if (openBottomSheet == true) ModalBottomSheetValue.Expanded
        else ModalBottomSheetValue.Hidden
    )

    // Reading targetValue rather than currentValue makes the field read-only as soon as a show
    // animation starts. It becomes editable again once a hide animation begins. remember keeps one
    // derived state across recompositions.
    val isSheetOpen by remember {
        derivedStateOf { bottomSheetState.targetValue != ModalBottomSheetValue.Hidden }
    }

    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val isAgentEnabled by viewModel.agentFeatureEnabledFlow.collectAsStateWithLifecycle()
    // When the agent flag is false, TopUpMethod.Agent is dropped and every other entry is kept.
    // The list is rebuilt on each recomposition, so a flag change updates the sheet.
    val allowedTopUpMethods = TopUpMethod.entries.filter {
        isAgentEnabled || it != TopUpMethod.Agent
    }
    // onStart fires on every move into STARTED, so the device id is set again and the amount-input
    // view is tracked again after the user returns from the background.
    OnLifecycleEvent(onStart = {
        //initialising Screen according to the view
        with(viewModel) {
            setDeviceId(currentContext.secureDeviceId())
            trackByRole(
                { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TOP_UP_INPUT_AMOUNT) },
                { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TOP_UP_INPUT_AMOUNT) }
            )
        }
    })

    // Track bottom sheet screen view
    LaunchedEffect(bottomSheetState.isVisible) {
        // The effect restarts whenever isVisible flips. This check limits tracking to the sheet
        // becoming visible, which includes a sheet that starts expanded on the first composition.
        if (bottomSheetState.isVisible) {
            viewModel.trackByRole(
                { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TOP_UP_METHOD) },
                { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TOP_UP_METHOD) }
            )
        }
    }
    // Navigation effects are collected through a lifecycle-aware helper, so each TopUpEffect is
    // turned into a navigation call on this NavController.
    viewModel.navigationEventsFlow.collectAsEffectWithLifecycle { topUpEvent ->
        navController.handleTopUpEvent(
            topUpEvent = topUpEvent,
            fromP2pIntro = fromP2pIntro,
            isFromMelrivoRide = isFromMelrivoRide
        )
    }

    // Keyed on the view model, so the collection survives recompositions and restarts only if a
    // different instance is supplied.
    LaunchedEffect(key1 = viewModel) {
        viewModel.viewEventsFlow.collect { event ->
            handlePaymentEvent(
                topUpSessionAction = event,
                melrivoPay = melrivoPay,
                supportFragmentManager = currentActivity.supportFragmentManager,
                activity = currentActivity
            )
            // The e-payment screen view is tracked for every session action, whatever its type,
            // after the session has been handed to MelrivoPay.
            with(viewModel) {
                trackByRole(
                    { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TOP_UP_EPAYMENT) },
                    { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TOP_UP_EPAYMENT) }
                )
            }
        }
    }

    // Binding uiState to a local val lets the branches smart-cast it, which a delegated property
    // does not allow.
    when (val topUpState = uiState) {
        is TopUpState.Failure -> {
            // Retry calls fetchUserBalance, which is expected to drive the state back through
            // Loading.
            showErrorScreen(
                uiError = topUpState.error,
                onRetry = viewModel::fetchUserBalance
            )
        }

        TopUpState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is TopUpState.Idle -> {
            // In the idle form, a null hintType counts as out of limits: the method selector stays
            // disabled until a limit state reports isValid. The amount field is always enabled,
            // but it turns read-only while the sheet is open or opening.
            BottomSheetLayout(
                bottomSheetState = bottomSheetState,
                sheetContent = {
                    MethodList(
                        modifier = Modifier.fillMaxWidth(),
                        methods = allowedTopUpMethods,
                        onMethodSelection = { method ->
                            viewModel.onTopUpMethodSelection(method)
                            coroutineScope.launch {
                                // The selection reaches the view model before the sheet starts
                                // hiding, so the form is updated by the time the sheet closes.
                                bottomSheetState.hide()
                            }
                        }
                    )
                },
                screenContent = {
                    val methodSelectionState = topUpState.methodSelectionState
                    val uiState = topUpState.amount
                    val amountLimitHintType = topUpState.hintType
                    val isInputInLimits = amountLimitHintType?.isValid ?: false
                    TopUpScreenContent(
                        onBackRequest = {
                            navController.popBackStack()
                        },
                        onSelectTopUpMethod = {
                            coroutineScope.launch {
                                // Focus is cleared first so the amount field stops editing. show()
                                // then suspends until the expand animation finishes.
                                focusManager.clearFocus()
                                bottomSheetState.show()
                            }
                        },
                        onNextClick = { viewModel.onContinueClicked() },
                        onAmountChange = {
                            viewModel.onAmountChanged(it)
                        },
                        amount = uiState,
                        isReadOnly = isSheetOpen,
                        feeText = amountLimitHintType?.toAnnotatedString(),
                        topUpMethodUi = methodSelectionState.toDesignState(),
                        isNextEnabled = topUpState.nextEnabled,
                        isAmountEnabled = true,
                        currentBalance = topUpState.balance.currencyWithSymbol(),
                        nextButtonRes = methodSelectionState.getButtonLabel(),
                        isTopUpMethodEnabled = isInputInLimits,
                        onSuggestedAmountSelected = {
                            viewModel.onAmountChanged(it)
                            viewModel.setSuggestedAmount(it)
                        }
                    )
                }
            )
        }
    }
}

/**
 * Maps a limit state to the helper text under the amount. Below the minimum, it gives the min
 * message with the formatted minimum. Above the maximum, it gives the max message with the
 * formatted maximum. In limits, it gives fee text or null, as the existing comment explains.
 */
@Composable
@ReadOnlyComposable
private fun AmountLimitState.toAnnotatedString(): AnnotatedString? =
    when (this) {
        is AmountLimitState.BelowMinAmount -> minAmountMessage(this.minAmount.currencyWithSymbol())
        is AmountLimitState.ExceedsMaxAmount -> maxAmountMessage(this.maxAmount.currencyWithSymbol())
        is AmountLimitState.InLimits -> {
            // Only FeeResult.Found yields a fee. Any other result leaves the in-limits helper
            // text null, so nothing is shown under the amount.
            val feeResult = this.feeResult.run {
                // The safe cast gives null for every FeeResult other than Found, so .fee is read
                // only on a Found result.
                this as? FeeResult.Found
            }?.fee
            feeResult?.let {
                buildFeeText(it.currencyWithSymbol())
            }
        }
    }

/**
 * Turns each TopUpEffect into navigation. A QR effect opens the QR destination with the amount and
 * both entry flags. A locked wallet goes to navigateToInstant with the lock's until value. A
 * successful top-up opens the confirmation screen.
 */
private fun NavController.handleTopUpEvent(
    topUpEvent: TopUpEffect,
    fromP2pIntro: Boolean,
    isFromMelrivoRide: Boolean
) {
    when (topUpEvent) {
        is TopUpEffect.GoToQr -> {
            this.navigateTo(
                direction = Destination.TopUpQr.toDirection(
                    topUpEvent.amount,
                    fromP2pIntro,
                    isFromMelrivoRide
                )
            )
        }

        is TopUpEffect.WalletLocked -> this.navigateToInstant(topUpEvent.until)
        is TopUpEffect.TopUpSuccessful -> {
            val topUpData = topUpEvent.topUpTransaction
            // The confirmation is always flagged as an e-payment transaction, and it receives both
            // the plain amount and the amount with fee.
            this.navigateTo(
                direction = Destination.TransactionConfirmation.toDirection(
                    transactionId = topUpData.id,
                    transactionAmount = topUpData.amount,
                    amountWithFee = topUpData.amountWithFee,
                    isEPaymentTransaction = true,
                )
            ) {
                // Passing true makes popUpTo inclusive, so the TopUp destination is removed too,
                // and going back from the confirmation skips the top-up form.
                popUpTo(Destination.TopUp, true)
            }
        }
    }
}

/**
 * Each session action passes its inner session.session to a different MelrivoPay entry point.
 * Payment-method selection and top-up sessions go through the fragment manager. The wave payment
 * opens a web-view payment and needs the Activity instead.
 */
private fun handlePaymentEvent(
    topUpSessionAction: TopUpSessionAction,
    melrivoPay: MelrivoPay,
    supportFragmentManager: FragmentManager,
    activity: Activity
) {
    when (topUpSessionAction) {
        is TopUpSessionAction.SelectPaymentMethod -> {
            melrivoPay.startPaymentSession(
                supportFragmentManager = supportFragmentManager,
                paymentSession = topUpSessionAction.session.session
            )
        }

        is TopUpSessionAction.StartTopUpSession -> {
            melrivoPay.startWalletSession(
                supportFragmentManager = supportFragmentManager,
                paymentSession = topUpSessionAction.session.session
            )
        }

        is TopUpSessionAction.StartWavePaymentSession -> {
            melrivoPay.openWebViewPayment(
                activity = activity,
                paymentSession = topUpSessionAction.session.session
            )
        }
    }
}
