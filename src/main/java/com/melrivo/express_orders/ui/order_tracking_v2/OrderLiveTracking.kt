/*
 * Shows live tracking for one order in Compose and fires analytics as its state changes.
 * OrderLiveTracking gets the view model from Hilt and passes it to OrderTracking. OrderTracking
 * observes the order, the tracking details, the support flag, the cancel dialog flag and the chat
 * state. The bottom dialog is always drawn, but everything else waits until both order and details
 * are Success. Contacting the courier goes in steps: onMessage calls model.showChat, and once
 * isChatVisible is true and chatLoginResult is Success or Error, StartChatOrOpenSms opens a chat
 * room or the SMS app and then calls hideChat.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import com.melrivo.express_common.utils.mapOfNonNull

import unnamed.findActivity


import unnamed.observeAsStateNotNull

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.ui.order_tracking.OrderCanceledCard
import com.melrivo.express_orders.ui.order_tracking.OrderDeliveredCard
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingHeader
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel
import kotlinx.coroutines.delay
import timber.log.Timber

@Composable
fun OrderLiveTracking(
    rateOrder: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, such as the navigation
    // back stack entry, so it survives recomposition.
    val trackingViewModel =
        hiltViewModel<OrderTrackingViewModel>()

    OrderTracking(
        model = trackingViewModel,
        rateOrder,
        navigateBack = navigateBack
    )
}

@Composable
fun OrderTracking(
    model: OrderTrackingViewModel,
    rateOrder: (String) -> Unit,
    navigateBack: () -> Unit
) {

    // Any value other than Success, including the Loading default passed here, keeps the content
    // block below from rendering.
    val orderResource =
        model.order.observeAsStateNotNull(Resource.Loading()).value
    val orderDetails =
        model.orderDetailsTracking.observeAsStateNotNull(Resource.Loading()).value
    // Despite its name, this is the support-enabled flag, and it only gates onHelpClicked.
    val helpDialogVisible =
        model.zendeskSupportEnabled.observeAsStateNotNull(false)
    val showCancelDialog = model.isCancelReasonVisible.collectAsState()


    // The string is read here because stringResource is composable and can't be called inside the
    // snackbar coroutine below.
    val automaticCloseMessage = stringResource(id = OrdersStrings.automaticCloseChatMessage)
    val analytics = LocalExpressAnalytics.current
    val context = LocalContext.current
    val contactCourier = model.isChatVisible.collectAsState()
    val chatAvailability = model.chatLoginResult.collectAsState()
    // Does nothing when support is disabled. If the context has no Activity, the analytics event
    // is still sent but no chat starts.
    val onHelpClicked = {
        if (helpDialogVisible.value) {
            trackAnalyticEvent(
                analytics,
                AnalyticsEvent.SCREEN_ORDER_TRACKING_HELP_ASKING
            )
            context.findActivity()?.let {
                model.startChat(it)
            }
        }
    }

    // ACTION_DIAL only opens the dialer with the number filled in. If starting it throws, for
    // example because no app handles the intent, the error is printed and the screen carries on.
    val onCallClicked = {
        trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PICKUP_CALL_OPTION)
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(
                        "tel:${
                            (orderResource as? Resource.Success)?.data?.courier?.phone
                        }"
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Composed outside the Success checks, so the dialog is available while the order is still
    // loading.
    OrderTrackingBottomDialog(
        model = model,
        showCancelDialog.value,
        navigateBack,
        onHelpClicked,
        onDial = onCallClicked,
        onMessage = {
            model.showChat()
        }
    )

    (orderResource as? Resource.Success)?.let { order ->
        (orderDetails as? Resource.Success)?.also {
            val storeName = order.data.store.name
            // Sends the analytics event for the real order state, so a DELIVERED event fires at
            // once even while the screen shows ARRIVED.
            TrackOrderStateView(
                order.data.state,
                storeName
            )

            // Emits no UI; it only logs a message-button view event each time the state changes.
            TrackOrderMessageBtnView(order.data, model)

            // Remembered inside this branch, so once it turns true it stays true across
            // recompositions, and a delivered order is then shown as it is.
            val flag = remember { mutableStateOf(false) }
            var newOrder = order.data

            // A delivered order is first shown as arrived, for five seconds
            if (order.data.state == OrderStatus.DELIVERED) {
                // Example: the order becomes DELIVERED, so newOrder is an ARRIVED copy. After 5000
                // ms the flag flips, the screen recomposes and the delivered card appears. The
                // constant key keeps the delay from restarting on each recomposition.
                if (!flag.value) {
                    LaunchedEffect(true) {
                        delay(5000)
                        flag.value = true
                    }
                    newOrder = order.data.copy(state = OrderStatus.ARRIVED)
                }
            }

            LocalSnackbarHostState.current.also {
                // Started once for this branch, this collector shows a short snackbar every time
                // isChatVisible emits true.
                LaunchedEffect(true) {
                    model.isChatVisible.collect { visible ->
                        when (visible) {
                            true -> {
                                it.showSnackbar(
                                    message = automaticCloseMessage,
                                    actionLabel = null,
                                    duration = SnackbarDuration.Short
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Keyed on the displayed state, so it reruns on each change, including the ARRIVED to
            // DELIVERED swap. The greater-than check uses OrderStatus ordering, so only states
            // after PREPARATION log into chat.
            LaunchedEffect(newOrder.state) {

                if (newOrder.state > OrderStatus.PREPARATION) {
                    model.loginToChatModule()
                }
            }

            // Only the vertical system bar insets are used. The top inset goes to the header in
            // cancel states and the bottom inset to the cards.
            val paddingValues = WindowInsets.systemBars.only(WindowInsetsSides.Vertical).asPaddingValues()
            val topPadding = paddingValues.calculateTopPadding()
            val bottomPadding = paddingValues.calculateBottomPadding()

            when (newOrder.state) {

                // Reached only after the five-second ARRIVED period has passed.
                OrderStatus.DELIVERED -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ExpressTheme.colors.background)
                    ) {
                        // Each callback sends its analytics event before acting: onComplete passes
                        // the order id to rateOrder, and onReceiptOfPayment asks the model to
                        // download the receipt.
                        OrderDeliveredCard(model = model,
                            onComplete = {
                                trackAnalyticEvent(
                                    analytics,
                                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_ARRIVED_DOWNLOAD_BILLING_DETAILS
                                )
                                rateOrder(model.orderId)
                            },
                            onReceiptOfPayment = {
                                trackAnalyticEvent(
                                    analytics,
                                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_ARRIVED_FINISHED,
                                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                                )
                                model.downloadReceipt()
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = bottomPadding)
                        )
                    }
                }

                // Store and user cancellations share this layout and differ only in the
                // canceledByUser flag.
                OrderStatus.CANCELED_BY_STORE -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        OrderTrackingHeader(model = model, topPadding, navigateBack = navigateBack)
                        OrderCanceledCard(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = bottomPadding),
                            canceledByUser = false
                        )
                    }

                }

                OrderStatus.CANCELED_BY_USER -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        OrderTrackingHeader(model = model, topPadding, navigateBack = navigateBack)
                        OrderCanceledCard(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = bottomPadding),
                            canceledByUser = true
                        )
                    }
                }

                else -> {
                    Column(modifier = Modifier.fillMaxSize()) {}
                    // Waits until chat was requested and the login has finished. A Loading result
                    // skips this, and an Error still proceeds so the SMS fallback can run.
                    if (contactCourier.value && (chatAvailability.value is Resource.Success<*> || chatAvailability.value is Resource.Error<*>)) {
                        StartChatOrOpenSms(order = newOrder, model, chatAvailability.value)
                    }
                }
            }
        }
    }


}

/**
 * Opens an in-app chat room only when login succeeded, an Activity exists and the order has a
 * courier. In every other case it falls back to an SMS intent.
 */
@Composable
private fun StartChatOrOpenSms(
    order: OrderModel,
    model: OrderTrackingViewModel,
    result: Resource<Boolean>
) {

    val context = LocalContext.current
    // Keyed on the login result, so it runs once for each new result while chat is requested.
    LaunchedEffect(result) {
        // An Error result, or a Success with null data, counts as failure here.
        val success = (result as? Resource.Success)?.data ?: false
        val activity = context.findActivity()
        val courier = order.courier
        try {

            when {

                success && activity != null && courier != null -> {

                    model.openChatRoom(
                        activity = activity,
                        associatedUserID = courier.id,
                        associatedUserPhone = courier.phone,
                        associatedUserName = courier.name,
                        roomId = order.id
                    )

                }

                else -> {
                    // Opens the messaging app addressed to the courier phone.
                    val smsIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("sms:${order.courier?.phone}")
                    )
                    context.startActivity(smsIntent)
                }
            }

            // Records whether chat or SMS was used. This is skipped if opening either one threw,
            // because it sits inside the try.
            model.trackAnalyticEvent(event = success, order = order)

        } catch (e: Exception) {
            Timber.d(e)
        }
        // Runs whether or not the try block threw, so hideChat is called on both paths.
        model.hideChat()
    }

}

@Composable
private fun TrackOrderMessageBtnView(
    order: OrderModel,
    model: OrderTrackingViewModel
) {
    LaunchedEffect(key1 = order.state) {
        model.trackAnalyticMessageBtnView(order)
    }
}

/**
 * Sends one analytics event per distinct state, each tagged with the store name. States not
 * listed, such as ARRIVED, send nothing.
 */
@Composable
private fun TrackOrderStateView(
    state: OrderStatus,
    storeName: String
) {
    val analytics = LocalExpressAnalytics.current
    LaunchedEffect(key1 = state) {
        when (state) {
            OrderStatus.PROCESSING, OrderStatus.EPAY_PENDING -> {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )
            }

            OrderStatus.PREPARATION -> {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PREPARATION,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )
            }

            OrderStatus.DELIVERY -> {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PICKUP,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            }

            OrderStatus.DELIVERED -> {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_ARRIVED,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            }

            // Both kinds of cancellation report the same event.
            OrderStatus.CANCELED_BY_STORE, OrderStatus.CANCELED_BY_USER -> {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER_CANCELED,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )
            }

            else -> {}
        }
    }
}
