/*
 * Shows the step where a customer checks the top-up amount, fee included, before going on to
 * authorization. The main composable gets its view model from a saved-state factory, then collects
 * its state and its one-shot effects, and the effects drive navigation. Transactional
 * (non-personal) top-ups observe the transaction status only while the screen is in composition.
 * Loading state shows a spinner, and Idle state shows a stateless layout. In that layout the
 * confirmation switch unlocks the confirm button, and the decline path goes through a dialog that
 * asks the view model to cancel.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.ConfirmAmountEffect
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.ConfirmAmountState
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.dialogs.ShowConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.Toggle
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Entry point for both top-up flows: isPersonal picks the analytics screen, what back does and
 * whether status observation runs, and transactionId is passed on to authorization.
 */
@Composable
internal fun CustomerTopUpConfirmAmountScreen(
    isPersonal: Boolean,
    transactionId: String,
    amountWithFee: Currency,
) {
    val navController = LocalNavController.current
    val factory = LocalSavedStateViewModelFactory.current
    // The initializer block runs only when no view model of this type exists yet for the current
    // owner, so the saved state handle is built from the creation extras just once.
    val viewModel: CustomerTopUpConfirmAmountViewModel = viewModel {
        factory.create(CustomerTopUpConfirmAmountViewModel::class.java, createSavedStateHandle())
    }
    // Collection pauses while the lifecycle is below started, so the UI only reacts to state while
    // visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Saveable, so an open decline dialog stays open after a configuration change.
    var showDeclineDialog by rememberSaveable { mutableStateOf(false) }
    // The screen view is reported from the start callback, with the screen constant chosen by
    // analyticsScreen.
    OnLifecycleEvent(
        onStart = {
            viewModel.track(
                AnalyticsProcessor.AgentScreenView(analyticsScreen(isPersonal)),
            )
        },
    )
    // Effects are one-shot events: a cancellation request goes Home as single top, and a confirmed
    // cancellation opens the failed screen with the effect's own transaction id, popping up to
    // Home first.
    viewModel.effectFlow.collectAsEffectWithLifecycle {
        when (it) {
            is ConfirmAmountEffect.CancellationRequested ->
                navController.navigateTo(
                    direction = Destination.Home.toDirection(),
                    navigateOptions = {
                        singleTop()
                    },
                )
            is ConfirmAmountEffect.TransactionCancelled ->
                navController.navigateTo(
                    direction = Destination.TransactionFailed.toDirection(
                        titleId = StringResourceIds.top_up_status_cancelled_title,
                        ctaButtonTitleId = StringResourceIds.customer_top_up_cancelled_action_button_title,
                        isCancelled = true,
                        transactionId = it.transactionId
                    ),
                    navigateOptions = {
                        popUpTo(Destination.Home)
                    },
                )
        }
    }
    // Transactional top-ups follow the transaction status while the screen is shown
    if (isPersonal.not()) {
        // Keyed on Unit, so the dispose callback runs only when this branch leaves composition,
        // when the screen goes away or isPersonal turns true, and it stops the observation started
        // below.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.stopObserving()
            }
        }
        // Keyed on the view model instance, so the observation starts once per view model and its
        // coroutine is cancelled when the branch leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.observeTransactionStatus()
        }
    }
    if (showDeclineDialog) {
        // Only onDismissRequest hides the dialog, and the decline action is handed straight to the
        // view model's cancellation request.
        ShowConfirmationDialog(
            messageRes = StringResourceIds.customer_top_up_decline_dialog_message,
            dismissTextRes = StringResourceIds.customer_top_up_decline_dialog_descructive_action,
            confirmTextRes = StringResourceIds.customer_top_up_decline_dialog_dismiss_action,
            onDismissRequest = {
                showDeclineDialog = false
            },
            onDecline = viewModel::requestTransactionCancellation,
        )
    }
    // Copying the delegated state into a local lets the Idle branch smart cast and read
    // isAmountConfirmed.
    when (val presenterState = state) {
        ConfirmAmountState.Loading -> {
            FullWidthProgressSpinnerContent()
        }
        is ConfirmAmountState.Idle -> {
            // The amount shown comes from the screen arguments, while the confirmed flag makes a
            // round trip through the view model via setAmountConfirmed.
            CustomerTopUpConfirmAmountContent(
                amountWithFee = amountWithFee,
                amountConfirmed = presenterState.isAmountConfirmed,
                onAmountConfirmedChange = viewModel::setAmountConfirmed,
                onBackRequest = {
                    when (isPersonal) {
                        // A transactional top-up simply goes back, while a personal top-up routes
                        // back through the same decline dialog as the decline button.
                        false -> navController.popBackStack()
                        true -> showDeclineDialog = true
                    }
                },
                showAuthorizationScreen = {
                    val transactionConfirmationDirection = Destination.AuthorizeCustomerTopUp.toDirection(
                        transactionId = transactionId,
                        isPersonalTopUpFlow = isPersonal,
                    )
                    navController.navigateTo(direction = transactionConfirmationDirection)
                },
                showDeclineDialog = {
                    showDeclineDialog = true
                },
            )
        }
    }
}

/**
 * Stateless layout: everything it shows comes from parameters, and every user action is reported
 * through a callback.
 */
@Composable
private fun CustomerTopUpConfirmAmountContent(
    amountWithFee: Currency,
    amountConfirmed: Boolean,
    onAmountConfirmedChange: (Boolean) -> Unit,
    onBackRequest: () -> Unit,
    showAuthorizationScreen: () -> Unit,
    showDeclineDialog: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(horizontal = MelrivoTheme2.getSpacing().xl)
            .fillMaxSize(),
    ) {
        BackButton(
            onBackRequest,
            Modifier
                .padding(vertical = MelrivoTheme2.getSpacing().s)
                .align(Alignment.Start),
        )
        TitleAndContent(
            stringResource(StringResourceIds.customer_top_up_confirm_amount_title),
            stringResource(StringResourceIds.customer_top_up_confirm_amount_subtitle),
        )
        Column(
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().l)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ReceiveAmount(amountWithFee)
            checkboxRow(
                modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().l),
                isChecked = amountConfirmed,
                onAmountConfirmedChange = onAmountConfirmedChange,
            )
            // The weighted spacer takes the leftover height, pushing the confirm and decline
            // buttons to the bottom of the inner column.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // The confirm button works only after the amount has been confirmed in the row above.
            confirmButton(
                enabled = amountConfirmed,
                onClick = { showAuthorizationScreen() }
            )
            declineButton(
                onClick = { showDeclineDialog() }
            )
        }
    }
}

/**
 * Shows a fixed label followed by the amount formatted with its currency symbol.
 */
@Composable
private fun ReceiveAmount(amountWithFee: Currency) {
    Text(
        text = stringResource(StringResourceIds.customer_top_up_confirm_amount_receive),
        color = MelrivoTheme2.getColors().labelNeutralAlternative,
        style = MelrivoTheme2.getTypography().heading5,
    )
    Text(
        modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
        text = amountWithFee.currencyWithSymbol(),
        color = MelrivoTheme2.getColors().labelNeutralDefault,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
    )
}

/**
 * Two ways to change the same value: tapping anywhere on the row, or using the Toggle. Both report
 * a new value and leave storing it to the caller.
 */
@Composable
private fun checkboxRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onAmountConfirmedChange: (Boolean) -> Unit,
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val colors = MelrivoTheme2.getColors()
    val spacing = MelrivoTheme2.getSpacing()
    // The row handles clicks with no indication, so tapping the text gives no ripple, and each tap
    // reports the inverse of the current isChecked.
    val updatedModifier = modifier
        .background(
            color = colors.surfaceNeutralDefault,
            shape = RoundedCornerShape(8.dp)
        )
        .clickable(interactionSource = interactionSource, indication = null) {
            onAmountConfirmedChange(isChecked.not())
        }
    Row(
        modifier = updatedModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = spacing.m,
                    top = spacing.m,
                    end = spacing.m,
                    bottom = spacing.m,
                )
                .weight(1f),
        ) {
            Text(
                text = stringResource(StringResourceIds.customer_top_up_confirm_amount_check_title),
                color = colors.labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5,
            )
            Text(
                modifier = Modifier.padding(top = spacing.s),
                text = stringResource(StringResourceIds.customer_top_up_confirm_amount_check_desc),
                color = colors.labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodySmallRegular,
            )
        }

        // Keyed on isChecked, so this local copy resets to the caller's value whenever that value
        // changes. For example, isChecked false gives checked false; a toggle flips it to true and
        // reports true; once the caller stores true, recomposition rebuilds the copy as true.
        var checked by remember(isChecked) {
            mutableStateOf(isChecked)
        }
        // The Toggle always draws isChecked from the caller, not the local copy, so what it shows
        // follows the view model state.
        Toggle(
            enabled = true,
            checked = isChecked,
            onToggle = {
                checked = checked.not()
                onAmountConfirmedChange(checked)
            },
            modifier = Modifier
                .padding(end = spacing.m),
        )
    }
}

/**
 * Maps the flow type to the analytics screen constant sent on screen start: personal QR or
 * transactional QR.
 */
private fun analyticsScreen(isPersonal: Boolean): AnalyticsScreen =
    if (isPersonal) {
        AnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_CONFIRM_AMOUNT
    } else {
        AnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_CONFIRM_AMOUNT
    }
