/*
 * Shows the order result after checkout as a bottom dialog and turns its two buttons into
 * navigation, analytics and cart cleanup. The public composable takes the store id from the view
 * model's cart and wraps both navigation callbacks with analytics events. A private extension
 * reads recipient, payment and checkout-step state, then renders the result inside
 * CommonBottomDialog with one action object per button. Each action launches on the global scope,
 * runs the suspending dismiss first, resets the checkout step, then branches on the checkout state
 * captured when it was built.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.observeAsStateNotNull

import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.setActivatingVisible
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.NotificationUtils
import com.melrivo.express_common.utils.toNonNullMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-level snapshot state shared across the app; HideDialogAction sets it back to false when the
 * dialog reports it was dismissed.
 */
var dialogShown by mutableStateOf(false)

@Composable
fun CartCheckoutOrderResultBottomDialog(
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) {
    val expressAnalytics = LocalExpressAnalytics.current
    val checkoutViewModel = hiltViewModel<CartCheckoutViewModel>()
    val cart by checkoutViewModel.cart.observeAsState()
    // Null until the cart LiveData has emitted or while the cart has no shop, so events may carry
    // a null store id.
    val storeId = cart?.shop?.id

    // Runs on every recomposition, so the wrapped lambdas capture the storeId of the latest
    // recomposition.
    checkoutViewModel.showOrderResultContent(
        storeId,
        {
            // The event is tracked before navigateHome, so it fires even when navigation leaves
            // this screen.
            trackAnalyticEvent(
                expressAnalytics,
                AnalyticsEvent.SCREEN_CHECKOUT_ORDER_BACK_TO_HOME_PAGE,
                map = toNonNullMap("Melrivo_StoreId" to storeId)
            )
            navigateHome()
        },
        { orderId ->
            trackAnalyticEvent(
                expressAnalytics,
                AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_FLOW_UP,
                map = toNonNullMap("Melrivo_StoreId" to storeId)
            )
            navigateOrder(orderId)
        },
    )
}

@Composable
private fun CartCheckoutViewModel.showOrderResultContent(
    storeId: String?,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = LocalGlobalScope.current
    val modalState = LocalScaffoldBottomSheet.current
    val modalContent = LocalScaffoldBottomSheetContent.current
    val analytics = LocalExpressAnalytics.current

    // Passed to the dialog as isOfse.
    val receiveOrder by isRecipientInfoEnabled.collectAsState()
    val orderResult by paymentInfoLiveData.observeAsState()
    // Before the first emission the pair defaults to two EmptyState values, and only its second
    // element drives the dialog.
    val checkoutResult by checkoutStepLiveData.observeAsStateNotNull(Pair(ReceiverState.EmptyState, ReceiverState.EmptyState))
    val checkoutAction = checkoutResult.second

    CommonBottomDialog(
        onDismissed = HideDialogAction,
    ) { onDismiss ->
        val nextDay = orderResult?.nextDayDelivery ?: false
        val storeName = orderResult?.storeName ?: ""
        val orderId = orderResult?.id ?: ""
        CartCheckoutOrderResult(
            state = checkoutAction,
            isScheduled = nextDay,
            isOfse = receiveOrder,
            storeName = storeName,
            onConfirm = DismissConfirmAction(
                coroutineScope = coroutineScope,
                onDismiss = onDismiss,
                viewModel = this@showOrderResultContent,
                action = checkoutAction,
                analytics = analytics,
                storeId = storeId,
                modalState = modalState,
                modalContent = modalContent,
                navigateOrder = navigateOrder,
                orderId = orderId,
                context = context
            ),
            onCancel = ReturnToCheckoutAction(
                coroutineScope = coroutineScope,
                onDismiss = onDismiss,
                viewModel = this@showOrderResultContent,
                modalState = modalState,
                modalContent = modalContent,
                navigateHome = navigateHome,
                action = checkoutAction,
                context = context
            ),
        )
    }
}

/**
 * A stateless singleton, so the same instance is passed as onDismissed on every recomposition.
 */
object HideDialogAction: () -> Unit {
    override fun invoke() {
        dialogShown = false
    }

}
/**
 * Confirm handler; its result depends on the checkout state it was created with.
 */
private class DismissConfirmAction(private val coroutineScope: CoroutineScope,
                                   private val onDismiss: suspend () -> Unit,
                                   private val viewModel: CartCheckoutViewModel,
                                   private val action: ReceiverState,
                                   private val analytics: AnalyticsTracker,
                                   private val storeId: String?,
                                   private val modalState: ModalBottomSheetState2,
                                   private val modalContent: SnapshotStateList<CommonBottomSheetDetails>,
                                   private val navigateOrder: (String) -> Unit,
                                   private val orderId: String,
                                   private val context: Context): () -> Unit {
    override fun invoke() {
        // Launched on the global scope, so the work continues after the dialog leaves composition.
        coroutineScope.launch {
            onDismiss()
            viewModel.resetCheckoutStep()
            // LoadingState only records a return-to-checkout event; SuccessState2 closes the
            // scaffold sheet, empties the local cart and opens the order. Any other state only
            // dismisses and resets.
            if (action is ReceiverState.LoadingState) {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_RETURN_TO_CHECKOUT,
                    map = toNonNullMap("Melrivo_StoreId" to storeId)
                )
            } else if (action is ReceiverState.SuccessState2) {
                modalState.hide()
                // Clears the shared sheet content list so no stale sheet entries remain after the
                // order completes.
                modalContent.clear()
                viewModel.clearLocalCart()
                navigateOrder(orderId)

                // When the orders notification channel is disabled, this turns on the visibility
                // flag through setActivatingVisible.
                if (!NotificationUtils.isChannelEnabled(context, "melrivo_express_orders_channel")) {
                    setActivatingVisible(true)
                }
            }
        }
    }

}

/**
 * Cancel handler; unlike confirm, it always hides the sheet and goes home whatever the state is.
 */
private class ReturnToCheckoutAction(private val coroutineScope: CoroutineScope,
                                     private val onDismiss: suspend () -> Unit,
                                     private val viewModel: CartCheckoutViewModel,
                                     private val modalState: ModalBottomSheetState2,
                                     private val modalContent: SnapshotStateList<CommonBottomSheetDetails>,
                                     private val navigateHome: () -> Unit,
                                     private val action: ReceiverState,
                                     private val context: Context
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            onDismiss()
            viewModel.resetCheckoutStep()
            modalState.hide()
            modalContent.clear()
            // navigateHome is the wrapped lambda from the public composable, so the back-to-home
            // event is tracked here too.
            navigateHome()
            // Only a successful order clears the local cart, so after a failure or loading state
            // the cart remains for another attempt.
            if (action is ReceiverState.SuccessState2) {
                viewModel.clearLocalCart()
                if (!NotificationUtils.isChannelEnabled(context, "melrivo_express_orders_channel")) {
                    setActivatingVisible(true)
                }
            }
        }
    }

}
