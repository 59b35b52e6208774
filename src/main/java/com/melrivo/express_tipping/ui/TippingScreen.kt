/*
 * Shows the tipping flow inside a bottom sheet, with one page per UI state of a Hilt-provided
 * TippingViewModel. TippingScreen creates the view model, draws the sheet, initializes the view
 * model with the order id on entry and resets it when the screen leaves composition. TippingSheet
 * collects the view model's UI and payment flows, picks a page for the current state and passes
 * view model methods as the page callbacks. The sheet's title and header visibility come from the
 * same state. After payment, the payment status decides between the success and error pages.
 */
package com.melrivo.express_tipping.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.BottomSheetState
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingTextResources
import com.melrivo.express_tipping.ui.model.TippingUiState
import com.melrivo.express_tipping.ui.page.custom_tip.CustomTipPage
import com.melrivo.express_tipping.ui.page.tip_payment.TipPaymentErrorPage
import com.melrivo.express_tipping.ui.page.tip_payment.TipPaymentPage
import com.melrivo.express_tipping.ui.page.tip_payment.TipPaymentSuccessPage
import com.melrivo.express_tipping.ui.page.tip_selection.TipSelectionPage
import unnamed.findFragmentManager

/**
 * Entry point for the flow: onClose is passed to the pages' close actions, and onFinish runs once
 * the post-payment state becomes PaymentDismissed.
 */
@Composable
fun TippingScreen(
    orderId: String,
    onClose: () -> Unit,
    onFinish: () -> Unit
) {
    val viewModel: TippingViewModel = hiltViewModel()
    TippingSheet(viewModel, onClose, onFinish)
    // The key is the constant true, so initialize runs once per entry into composition and reset
    // runs once on leaving. A later change of orderId during the same composition does not
    // re-initialize.
    DisposableEffect(true) {
        viewModel.initialize(orderId)
        onDispose {
            viewModel.reset()
        }
    }
}

@Composable
fun TippingSheet(
    viewModel: TippingViewModel,
    onClose: () -> Unit,
    onFinish: () -> Unit
) {
    val context = LocalContext.current
    // Each emission of either flow recomposes the sheet, so switching pages is driven entirely by
    // the view model.
    val tippingUiState by viewModel.uiState.collectAsState()
    val paymentState by viewModel.paymentState.collectAsState()

    val title = extractTitle(tippingUiState)

    // Dismissing the sheet does not close it. It calls backToTipSelection, so the close/back
    // action returns to tip selection.
    CommonBottomSheet(
        isHeaderHidden = hideHeader(tippingUiState),
        title = title,
        closeMode = BottomSheetState.BACK,
        onDismiss = viewModel::backToTipSelection
    ) {
        when (tippingUiState) {
            TippingUiState.Idle -> {
                // initial loading state
                InitialPage()
            }
            is TippingUiState.TipSelection -> {
                // The state is read through a `by` delegate, which blocks smart casts, so each
                // branch casts explicitly before reading the state's fields.
                with(tippingUiState as TippingUiState.TipSelection) {
                    TipSelectionPage(predefinedTips, customTip, selectedTip, currency, viewModel::selectTip, viewModel::resolveState)
                }
            }
            is TippingUiState.CustomTip -> {
                with(tippingUiState as TippingUiState.CustomTip) {
                    CustomTipPage(customTip, currency, customTipCaption, isEditMode, isButtonEnabled, viewModel::onAmountChanged, viewModel::selectPresetTip)
                }
            }
            is TippingUiState.TipPayment -> {
                with(tippingUiState as TippingUiState.TipPayment) {
                    // The fragment manager is looked up from the context at click time, when the
                    // payment method picker is opened.
                    TipPaymentPage(tipAmount, paymentMethod, isPaymentProcessing,
                        onSelectPaymentMethod = {
                            viewModel.showPaymentPicker(context.findFragmentManager())
                        },
                        onPayTip = viewModel::refreshTipSelection
                    )
                }
            }
            // Hidden shows the same error page as failed payments. Its first action calls
            // showPaymentDetails.
            TippingUiState.Hidden -> {
                TipPaymentErrorPage(viewModel::showPaymentDetails, onClose)
            }
            is TippingUiState.PostPaymentState -> {
                when (tippingUiState as TippingUiState.PostPaymentState) {
                    is TippingUiState.PostPaymentState.PaymentPending -> {
                        // LaunchedEffect with a constant key runs showReceipt once while this
                        // branch stays composed, not on every recomposition.
                        LaunchedEffect(true) {
                            viewModel.showReceipt(context.findFragmentManager())
                        }
                    }
                    // onFinish fires once when this state is first composed, handing control back
                    // to the caller.
                    TippingUiState.PostPaymentState.PaymentDismissed -> {
                        LaunchedEffect(true) {
                            onFinish()
                        }
                    }
                    is TippingUiState.PostPaymentState.TipPaymentCompleted -> {
                        // paymentState is nullable. A null status, or any status not listed below,
                        // draws nothing inside the sheet.
                        when(paymentState?.status) {
                            PaymentEventType.COMPLETED, PaymentEventType.IN_RESERVATION -> {
                                viewModel.navigateToOrder()
                                with(tippingUiState as TippingUiState.PostPaymentState.TipPaymentCompleted) {
                                    TipPaymentSuccessPage(cancelDuration, cancelDurationMessage, showDuration, onClose)
                                }
                            }
                            // Canceled, failed and failed method-change payments all lead to the
                            // same error page.
                            PaymentEventType.CANCELED, PaymentEventType.FAILURE, PaymentEventType.METHOD_CHANGE_FAIL -> {
                                // Handle failure cases
                                TipPaymentErrorPage(viewModel::showPaymentDetails, onClose)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun InitialPage() {
    // The box fills the width with 16 dp padding. Align(Center) on the spinner overrides the
    // TopStart content alignment.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(16.dp), Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ExpressTheme.colors.primary,
            strokeWidth = 3.dp
        )
    }
}

/**
 * The when has no else branch, so adding a new UI state type forces this mapping to be updated.
 */
@Composable
fun extractTitle(state: TippingUiState): String =
    when (state) {
        is TippingUiState.CustomTip -> stringResource(TippingTextResources.tipping_customTipTitle)
        is TippingUiState.TipPayment -> stringResource(TippingTextResources.tipping_confirmTipTitle)
        // These states get an empty title, and hideHeader hides the header for exactly the same
        // set.
        TippingUiState.Idle, is TippingUiState.TipSelection, TippingUiState.Hidden, is TippingUiState.PostPaymentState -> ""
    }

@Composable
fun hideHeader(state: TippingUiState): Boolean =
    when (state) {
        is TippingUiState.CustomTip, is TippingUiState.TipPayment -> false
        // The header is shown only for CustomTip and TipPayment, the two states that extractTitle
        // gives a title.
        TippingUiState.Idle, is TippingUiState.TipSelection, TippingUiState.Hidden, is TippingUiState.PostPaymentState -> true
    }
