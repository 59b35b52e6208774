/*
 * Builds the checkout screen from two view models: a scrolling list of delivery, payment and order
 * sections with a continue button pinned below it. CartCheckout observes the cart, receipt and
 * checkout flags. It closes the bottom sheet when no cart is present and none can be reloaded,
 * except in one checkout step state. On each send-status event it reports checkout analytics.
 * ContinueButtonHost shows the button only after the receipt succeeds. ContinueButton enables it
 * from delivery options, address and order progress, and sends a click to recipient info, payment
 * options or ordering.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.observeAsStateNotNull

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.SingleEventEffect
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The delivery details pass false to onChangeRecipientInfo, and the continue button passes true
 * when it finds recipient info missing.
 */
@Composable
fun CartCheckout(
    cartModel: CartViewModel,
    model: CartCheckoutViewModel,
    onAddress: () -> Unit,
    onDeliveryOptions: () -> Unit,
    onPaymentOptions: () -> Unit,
    onCoupon: () -> Unit,
    onChangeRecipientInfo: (Boolean) -> Unit,
    onOrder: () -> Unit,
    navigateToHome: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // This cart comes from the checkout model and drives the dismissal effect, while cart2 comes
    // from cartModel and is only used for the analytics payload.
    val cart by model.cart.observeAsState()
    val isRecipientInfoEnabled by model.isRecipientInfoEnabled.collectAsState()

    val bottomSheet = LocalScaffoldBottomSheet.current
    val bottomSheetContent = LocalScaffoldBottomSheetContent.current

    // Read through .value without a delegate, it is null until the LiveData first emits, and the
    // send-status handler skips while it is null.
    val receipt = cartModel.getReceiptLiveData().observeAsState().value

    val paymentMethodState by model.paymentMethodState.collectAsState()
    val context = LocalContext.current

    val cart2 by cartModel.getCartLiveData().observeAsState()
    val isProcessing by model.isProcessing.collectAsState()

    // Sits directly in the composable body, so it runs on every recomposition, not once.
    model.sendEventStatus(true)

    // Keyed on cart, so it reruns each time that value changes, and a non-null cart ends it at
    // once.
    LaunchedEffect(cart) {
        if (cart != null) return@LaunchedEffect
        // No cart available: close the checkout sheet unless the cart could be reloaded
        if (!cartModel.refreshCart()) {
            // Compares against one specific Pair. In that state the sheet stays open, but the
            // dismissal is still logged.
            if (model.checkoutStepState.value != (ReceiverState.ErrorState to ReceiverState.SuccessState2)) {
                bottomSheet.hide()
                bottomSheetContent.clear()
            }
            Timber.d("Dismiss Cart Checkout")
        }
    }

    // Keyed on Unit, so it runs once per entry into composition. It uses the isProcessing value
    // from that first composition, so a checkout already processing keeps its current step.
    LaunchedEffect(Unit) {
        if (!isProcessing) {
            model.resetCheckoutStep()
            model.markDuplicationChecked(true)
        }
    }
    Column {
        // weight(1f) gives the list the remaining height, so the spacers and button below always
        // stay visible.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The trailing lambda fixes the recipient-info flag to false for changes
                    // started from the delivery section.
                    CartCheckoutDeliveryDetails(
                        cartModel,
                        model,
                        onAddress,
                        navigateToHome,
                        onDeliveryOptions
                    ) { onChangeRecipientInfo(false) }
                }
                Divider(thickness = 4.dp, color = ExpressTheme.colors.neutral.copy(alpha = 0.7f))
            }

            item {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    CartCheckoutPaymentDetails(
                        cartModel,
                        model,
                        onPaymentOptions,
                        onCoupon
                    )
                }
                Divider(thickness = 4.dp, color = ExpressTheme.colors.neutral.copy(alpha = 0.7f))
            }

            item {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    CartCheckoutOrderDetails(cartModel)
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The recipient-missing callback reuses onChangeRecipientInfo with true, while a missing
        // payment method opens the payment options directly.
        ContinueButtonHost(
            model,
            cartModel,
            isRecipientInfoEnabled,
            onOrder,
            {
                onChangeRecipientInfo(true)
            },
            onPaymentOptions
        )
        Spacer(modifier = Modifier.height(16.dp))


        model.observeSendStatus().SingleEventEffect {
            // Both values are captured from the current composition. If either cart or receipt has
            // not loaded yet, the event is dropped without reporting.
            val cartNow = cart2 ?: return@SingleEventEffect
            val receiptNow = receipt ?: return@SingleEventEffect

            val resolveCashValue = model.resolveCashValue(
                context.getString(R.string.checkout_paymentMethod_cash),
                isRecipientInfoEnabled,
                paymentMethodState
            )
            // Launched in the composition's scope, so the call is cancelled if the screen leaves
            // composition.
            coroutineScope.launch {
                model.callCheckOutEvents(
                    cartNow,
                    receiptNow, resolveCashValue
                )
            }

        }
    }
}

@Composable
fun ContinueButtonHost(
    model: CartCheckoutViewModel,
    cartModel: CartViewModel,
    isRecipientInfoEnabled: Boolean,
    onOrder: () -> Unit,
    onRecipientMissing: () -> Unit,
    onPaymentMissing: () -> Unit
) {
    // Starts as Loading, so the button stays hidden until the receipt succeeds. An error result
    // also keeps it hidden.
    val orderResult by cartModel.getReceiptLiveData().observeAsStateNotNull(Resource.Loading())

    if (orderResult is Resource.Success) {
        ContinueButton(
            model,
            isRecipientInfoEnabled,
            onOrder,
            onRecipientMissing,
            onPaymentMissing
        )
    }
}

@Composable
private fun ContinueButton(
    model: CartCheckoutViewModel,
    isRecipientInfoEnabled: Boolean,
    onOrder: () -> Unit,
    onRecipientMissing: () -> Unit,
    onPaymentMissing: () -> Unit
) {
    val context = LocalContext.current
    // The Loading initial value keeps placeOrderEnabled false until delivery options arrive.
    val itemsResult by model.deliveryOptions.observeAsStateNotNull(Resource.Loading())
    val recipientInfo by model.recipientInfoFlow.collectAsState()
    val addressLoadingState by model.isOrderForSomeoneElseEnabled.collectAsState()
    val orderInProgress by model.isMakingOrderState.collectAsState()
    val paymentMethodState by model.paymentMethodState.collectAsState()

    val selectedAddress by model.addressState.collectAsState()
    // Keyed on isRecipientInfoEnabled. Reading paymentMethodState inside derivedStateOf lets the
    // text update when the payment method changes. An empty result counts as no payment chosen.
    val text by remember(isRecipientInfoEnabled) {
        derivedStateOf {
            model.resolveCashValue(
                context.getString(R.string.checkout_paymentMethod_cash),
                isRecipientInfoEnabled,
                paymentMethodState
            )
        }
    }

    // Recomputes whenever any state it reads changes. For example, options Success, an address
    // type other than ERROR and no order in progress make it true; if an order is in progress, it
    // is false.
    val placeOrderEnabled by remember {
        derivedStateOf {
            itemsResult is Resource.Success &&
                selectedAddress.type != Address2.AddressType.ERROR &&
                !orderInProgress
        }
    }

    Timber.d("PlaceAnOrderEnabled $placeOrderEnabled")
    // Fades the button to 0.4 opacity while disabled and animates the change.
    val alpha by animateFloatAsState(if (!placeOrderEnabled) .4F else 1F)
    // The ready event needs valid recipient info and a non-empty resolved payment text, and it is
    // sent once per receipt from an effect.
    if (recipientInfo.shouldShowFormattedPhone() && text.isNotEmpty()) {

        // This receipt comes from a CartViewModel obtained through hiltViewModel, not from the
        // cartModel that the host observes.
        val cartViewModel: CartViewModel = hiltViewModel()
        val receiptLiveData = cartViewModel.getReceiptLiveData().observeAsState().value

        if (receiptLiveData is Resource.Success) {
            // Keyed on the receipt, so the ready event fires again only when a new receipt value
            // arrives, not on every recomposition.
            LaunchedEffect(receiptLiveData) {
                model.trackAnalyticEventForSomeoneElse(
                    AnalyticsEvent.OFSE_SCREEN_CHECKOUT_IS_READY,
                    hashMapOf<String, Any>(
                        "Melrivo_Currency" to receiptLiveData.data.currency.symbol,
                        "Melrivo_Price" to receiptLiveData.data.total
                    )
                )
            }
        }
    }
    Button(
        modifier = Modifier
            .graphicsLayer(alpha = alpha)
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        enabled = placeOrderEnabled,
        onClick = {
            if (!recipientInfo.copy(
                    showReceiverName = addressLoadingState
                ).shouldShowFormattedPhone()
            ) {
                onRecipientMissing()
                model.trackEvent(AnalyticsEvent.OFSE_SCREEN_CHECKOUT_RECIPIENT_INFO_MISSED)
            } else if (text.isEmpty()) {
                onPaymentMissing()
            } else onOrder()
        },
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.primary,
            disabledBackgroundColor = ExpressTheme.colors.neutral
        ),
        contentPadding = PaddingValues(14.dp)
    ) {
        // The label colour follows the same enabled flag as the button, so it matches the disabled
        // background.
        Text(
            text = stringResource(R.string.checkout_continue),
            modifier = Modifier,
            color = if (placeOrderEnabled) ExpressTheme.colors.enabledContent else ExpressTheme.colors.disabledContent,
            style = ExpressTheme.typography.button
        )
    }
}
