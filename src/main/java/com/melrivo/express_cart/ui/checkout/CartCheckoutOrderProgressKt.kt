/*
 * Shows the checkout's order-progress screen. The view model holds a pair of receiver states: a
 * progress step and an order-complete step. This composable reads that pair and the latest payment
 * status, then picks a branch from the complete step. Each branch either draws the stateless
 * progress layout or the payment-failure view, or it launches a one-time effect: placing the
 * order, reporting success, or reopening payment details. The stateless overload draws a spinner
 * (or a blank of the same size), then a title and a message.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import unnamed.findFragmentManager
import unnamed.observeAsStateNotNull

@Composable
internal fun CartCheckoutOrderProgress(
    viewModel: CartCheckoutViewModel,
    dialogExpanded: MutableState<Boolean>,
    onSuccess: () -> Unit,
    onPaymentCanceled: () -> Unit
) {
    val context = LocalContext.current
    val paymentStatus by viewModel.paymentState.observeAsState()
    // The pair starts as two EmptyStates, so the first composition has a value before the LiveData
    // emits.
    val checkoutSteps by viewModel.checkoutStepLiveData.observeAsStateNotNull(
        ReceiverState.EmptyState to ReceiverState.EmptyState
    )
    val (orderProgressStep, orderCompleteStep) = checkoutSteps
    when {
        // With no complete step yet, an expanded dialog places the order and draws nothing. A
        // collapsed dialog only shows the loading view.
        orderCompleteStep is ReceiverState.EmptyState -> {
            if (dialogExpanded.value) {
                // The constant key means makeOrder runs once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(true) {
                    viewModel.makeOrder()
                }
            } else {
                CartCheckoutOrderProgress(
                    title = stringResource(ExpressCartStrings.checkout_loading_title)
                )
            }
        }
        // While the order is loading or has reached SuccessState2, the progress step chooses the
        // view. Any other progress step draws nothing.
        orderCompleteStep is ReceiverState.LoadingState || orderCompleteStep is ReceiverState.SuccessState2 -> {
            when (orderProgressStep) {
                is ReceiverState.ContentState -> CartCheckoutOrderProgress(
                    title = stringResource(ExpressCartStrings.checkout_loading_title)
                )

                is ReceiverState.SubmittingState -> CartCheckoutOrderProgress(
                    title = stringResource(ExpressCartStrings.checkout_loading_attempt_title),
                    message = stringResource(ExpressCartStrings.checkout_loading_attempt_message)
                )

                is ReceiverState.ErrorState -> CartCheckoutOrderProgress(
                    title = stringResource(ExpressCartStrings.cart_tracking_order_payment_done_title)
                )

                else -> {}
            }
            // onSuccess fires once when this branch enters composition, whichever progress view is
            // shown.
            LaunchedEffect(true) {
                onSuccess()
            }
        }
        orderCompleteStep is ReceiverState.ErrorState -> {
            // A null payment status matches no listed case, so it falls to the last branch and
            // reopens payment details.
            when (paymentStatus?.status) {
                PaymentInteractor.PaymentEventType.CANCELED, PaymentInteractor.PaymentEventType.FAILURE, PaymentInteractor.PaymentEventType.METHOD_CHANGE_FAIL -> {
                    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_CHECKOUT_METHODE_PAYMENT_FAILED)
                    // Cancelling calls cancelPayment on the view model before notifying the
                    // caller.
                    CartCheckoutPaymentFailure(
                        onChangePaymentMethod = { viewModel.showOrderPaymentDetails(context.findFragmentManager()) },
                        onCancelOrder = {
                            viewModel.cancelPayment()
                            onPaymentCanceled()
                        })
                }

                PaymentInteractor.PaymentEventType.METHOD_CHANGING -> CartCheckoutOrderProgress(
                    title = stringResource(ExpressCartStrings.checkout_orderProgress_changingPayment_title)
                )
                // A successful method change draws nothing here and reopens the payment details
                // once.
                PaymentInteractor.PaymentEventType.METHOD_CHANGE_SUCCESS -> LaunchedEffect(true) {
                    viewModel.showOrderPaymentDetails(context.findFragmentManager())
                }
                // A payment in progress draws nothing.
                PaymentInteractor.PaymentEventType.IN_PROGRESS -> Unit
                // A finished or reserved payment shows the done title with the spinner hidden.
                PaymentInteractor.PaymentEventType.COMPLETED, PaymentInteractor.PaymentEventType.IN_RESERVATION -> {
                    CartCheckoutOrderProgress(
                        title = stringResource(ExpressCartStrings.cart_tracking_order_payment_done_title),
                        hideLoading = true
                    )
                }
                else -> LaunchedEffect(true) { viewModel.showOrderPaymentDetails(context.findFragmentManager()) }
            }
        }
        // These two branches match the views used for the same progress steps above. Complete
        // steps that no branch lists draw nothing.
        orderCompleteStep is ReceiverState.ContentState -> {
            CartCheckoutOrderProgress(
                title = stringResource(ExpressCartStrings.checkout_loading_title)
            )
        }
        orderCompleteStep is ReceiverState.SubmittingState -> {
            CartCheckoutOrderProgress(
                title = stringResource(ExpressCartStrings.checkout_loading_attempt_title),
                message = stringResource(ExpressCartStrings.checkout_loading_attempt_message)
            )
        }


    }
}

/**
 * Stateless layout. The message defaults to empty and the spinner is shown unless hideLoading is
 * true.
 */
@Composable
internal fun CartCheckoutOrderProgress(title: String, message: String = "", hideLoading: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed top and bottom spacers give the column the same height in every state.
        Spacer(Modifier.height(67.dp))
        // An empty box of the indicator's size keeps the layout stable when the indicator is hidden
        if (hideLoading) Box(Modifier.size(40.dp))
        else CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = ExpressTheme.colors.primary(),
            strokeWidth = 5.dp
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = ExpressTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.titleStyle
        )
        Text(
            text = message,
            color = ExpressTheme.colors.textSecondary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.bodyStyle
        )
        Spacer(Modifier.height(58.dp))
    }

}
