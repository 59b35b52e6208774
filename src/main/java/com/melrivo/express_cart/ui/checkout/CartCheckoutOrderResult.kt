package com.melrivo.express_cart.ui.checkout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ExpressCartDrawables
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.mapOfNonNull
import unnamed.clickableSingle

/**
 * Public entry point. It chooses the icon, texts and analytics for the state and delegates the
 * layout to the private overload below, which has the same name but different parameters.
 */
@Composable
internal fun CartCheckoutOrderResult(
    state: ReceiverState,
    isScheduled: Boolean,
    isOfse: Boolean,
    storeName: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val viewModel: CartCheckoutViewModel = hiltViewModel()
    val cartViewModel: CartViewModel = hiltViewModel()

    val currentOrder by viewModel.paymentInfoLiveData.observeAsState()
    val cart = viewModel.cart.value

    val shop = cart?.shop
    val storeId = cartViewModel.getStore()?.id

    val isWarehouse = shop?.isWarehouse

    viewModel.selectedAddressState.collectAsState()

    // Store is checked before dark store, so a shop with both flags is reported as "store". A null
    // cart or shop falls through to "restaurant".
    val orderType = when {
        shop?.isStore == true -> "store"
        shop?.isDarkStore == true -> "dark_store"
        else -> "restaurant"
    }

    // States other than failure and the success state render nothing.
    when (state) {
        is ReceiverState.LoadingState -> {
            CartCheckoutOrderResult(
                iconRes = ExpressCartDrawables.ic_express_order_fail,
                title = stringResource(id = ExpressCartStrings.cart_checkout_order_result_fail_title),
                message = stringResource(id = ExpressCartStrings.checkout_orderFailed_message),
                positiveTextButton = stringResource(id = ExpressCartStrings.checkout_orderFailed_positive_button),
                cancelTextButton = stringResource(id = ExpressCartStrings.checkout_orderFailed_cancel_button),
                onCancel = onCancel,
                onClick = onConfirm
            )
        }
        is ReceiverState.SuccessState2 -> {
            val expressAnalytics = LocalExpressAnalytics.current
            // A null isWarehouse, such as when there is no cart yet, counts as not a warehouse.
            val checkoutEvent = if(isWarehouse == true) { AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_CONFIRMED_INITIATED_CHECKOUT } else {AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_CONFIRMED_ACHIEVEMENT_UNLOCKED}
            // Keyed on orderType, so these events run once when this branch enters composition and
            // again only if orderType changes, not on every recomposition. currentOrder and the
            // receipt are read when the effect starts, not re-read later.
            LaunchedEffect(orderType) {
                if (viewModel.isRecommendationTrackingEnabled.value) {

                    viewModel.batchGroceryRecommendationEvent(
                        orderID = currentOrder?.id ?: ""
                    )

                }
                trackAnalyticEvent(
                    expressAnalytics, checkoutEvent
                )
                val receiptResource = cartViewModel.getReceiptLiveData().value
                // The confirmed event with amount and currency is sent only if the receipt has
                // already loaded successfully when the effect starts. Otherwise it is skipped.
                if (receiptResource is Resource.Success) {

                    val receipt = receiptResource.data

                    val amount = receipt.total
                    val currency = receipt.currency
                    val orderId = currentOrder?.id
                    trackAnalyticEvent(
                        expressAnalytics,
                        AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_CONFIRMED,
                        map = mapOfNonNull(
                            "Melrivo_Amount" to amount,
                            "Melrivo_Currency" to currency.code,
                            "Melrivo_StoreId" to storeId,
                            "Melrivo_OrderId" to orderId,
                            "store_type" to orderType
                        )
                    )
                }

            }

            // Scheduled orders ignore isOfse. Only the unscheduled path switches title and message
            // on it.
            when (isScheduled) {
                true -> {
                    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_RESTAURANT_CLOSED_ORDER_SCHEDULED)
                    // The scheduled message is formatted with storeName as its argument.
                    CartCheckoutOrderResult(
                        iconRes = ExpressCartDrawables.ic_express_order_success,
                        title = stringResource(id = ExpressCartStrings.checkout_orderScheduled_title),
                        message = stringResource(
                            id = ExpressCartStrings.checkout_orderScheduled_message,
                            storeName
                        ),
                        positiveTextButton = stringResource(id = ExpressCartStrings.checkout_orderScheduled_positive_button),
                        cancelTextButton = stringResource(id = ExpressCartStrings.checkout_orderScheduled_cancel_button),
                        onCancel = onCancel,
                        onClick = onConfirm
                    )
                }
                false -> {
                    CartCheckoutOrderResult(
                        iconRes = ExpressCartDrawables.ic_express_order_success,
                        title = stringResource(
                            when {
                                isOfse -> ExpressCartStrings.checkout_orderSent_ofse_title
                                else ->  ExpressCartStrings.checkout_orderSent_title
                            }
                        ),
                        message = stringResource(
                            when {
                                isOfse -> ExpressCartStrings.checkout_orderSent_ofse_message
                                else -> ExpressCartStrings.checkout_orderSent_message
                            }
                        ),
                        positiveTextButton = stringResource(id = ExpressCartStrings.checkout_orderSent_positive_button),
                        cancelTextButton = stringResource(id = ExpressCartStrings.checkout_orderSent_cancel_button),
                        onCancel = onCancel,
                        onClick = onConfirm
                    )
                }
            }
        }
        else -> {}
    }

}

/**
 * Shared layout: icon, title, message, a filled confirm button and an outlined cancel button,
 * stacked and centred.
 */
@Composable
private fun CartCheckoutOrderResult(
    @DrawableRes iconRes: Int,
    title: String,
    message: String,
    positiveTextButton: String,
    cancelTextButton: String,
    onClick: () -> Unit,
    onCancel: () -> Unit,
) {

    val colors = ExpressTheme.colors
    val typography = ExpressTheme.typography

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(36.dp))

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(128.dp)
        )

        Spacer(modifier = Modifier.height(52.dp))

        Text(
            text = title,
            color = colors.textPrimary,
            style = typography.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = message,
            color = colors.textSecondary,
            style = typography.body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(48.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colors.primary)
                .clickableSingle { onClick() }
                .padding(13.dp),
            text = positiveTextButton,
            color = colors.onPrimary,
            style = typography.button,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, color = colors.outline, shape = RoundedCornerShape(8.dp))
                .background(colors.surface)
                .clickableSingle { onCancel() }
                .padding(13.dp),
            text = cancelTextButton,
            color = colors.textPrimary,
            style = typography.body,
            textAlign = TextAlign.Center
        )
    }

}
