package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.utils.mapOfNonNull

import unnamed.findActivity

import unnamed.observeAsStateNotNull

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.ui.order_tracking_v2.OrderLiveTracking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Renders the in-progress order card and holds five remembered flags, one per bottom dialog. Card
 * callbacks set a flag, and the dialogs below are composed on the next recomposition. The flags
 * reset whenever OrderProgress leaves composition, for example when the parent switches to another
 * branch.
 */
@Composable
private fun OrderProgress(
    model: OrderTrackingViewModel,
    order: OrderModel,
    storeName: String,
    details: OrderDetailsModel,
    bottomPadding: Dp,
    onBack: () -> Unit,
    storeInfoVisible: Boolean,
    smsLoading: Boolean,
) {
    // Set by onInvoiceDetails and cleared only by the receipt dialog's dismissal.
    var showBillingSheet by remember {
        mutableStateOf(false)
    }
    // Set by onMakePayment and gates OrderPaymentBottomDialog, not a cancel dialog.
    var showCancelDialog by remember {
        mutableStateOf(false)
    }
    // Set by the card's onCancelOrder callback and opens the first dialog of the cancellation
    // chain.
    var contactSupport by remember {
        mutableStateOf(false)
    }
    var showOrderCanceled by remember {
        mutableStateOf(false)
    }
    var rateCancellation by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val globalScope = LocalGlobalScope.current
    val analytics = LocalExpressAnalytics.current
    // Reads false until the LiveData emits, so no help callback is offered before the flag
    // arrives.
    val zendeskSupportEnabled by model.zendeskSupportEnabled.observeAsStateNotNull(false)
    // Drives showContactUs on the card, separately from the help-callback flag above.
    val chatAvailable by model.chatState.supportOpen.collectAsState()

    // A null callback is passed as onContactUs whenever the support flag is false.
    val onHelpAsking: (() -> Unit)? = if (zendeskSupportEnabled) {
        {
            trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_HELP_ASKING)
            // The chat starts only if an Activity is found through the context chain; otherwise
            // the tap records analytics and does nothing else.
            context.findActivity()?.let {
                model.startChat(it)
            }
        }
    } else null

    // showHint is true for EPAY_PENDING, or for any state when the order is marked epayment. start
    // and end are null when deliveryTimeDetails is null. showLoading needs the chat to be visible
    // and its login to be loading at the same time.
    OrderTrackingCard(
        state = order.state,
        start = order.deliveryTimeDetails?.deliveryDate,
        end = order.deliveryTimeDetails?.deliveryDateMax,
        showHint = order.state == OrderStatus.EPAY_PENDING || order.epayment,
        courier = order.courier,
        price = order.price,
        currency = details.currency,
        storeName = order.store.name,
        storeImage = order.store.image,
        rating = order.store.rating,
        productList = details.productList,
        statusHistory = order.statusHistory,
        paymentMethod = details.paymentMethod,
        onContactUs = onHelpAsking,
        padding = bottomPadding,
        onDial = {
            trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PICKUP_CALL_OPTION)
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. Failures, such as
                // no app handling the intent, are caught below.
                context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + order.courier?.phone)
                    )
                )
            } catch (e: Exception) {
                // The error is printed and swallowed, so a failed dial leaves the screen
                // unchanged.
                e.printStackTrace()
            }
        },
        onMessage = { model.showChat() },
        onInvoiceDetails = {
            trackAnalyticEvent(
                analytics,
                AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER_CHECKOUT_BILLING_DETAILS,
                map = mapOfNonNull("Melrivo_StoreName" to storeName)
            )
            showBillingSheet = true
        },
        showContactUs = chatAvailable,
        onMakePayment = { showCancelDialog = true },
        onCancelOrder = {
            contactSupport = true
        },
        showLoading = storeInfoVisible && smsLoading
    )
    if (showBillingSheet) {
        orderReceiptBottomDialog(
            model = model,
            onDismissRequest = { showBillingSheet = false },
            onDownloadReceipt = { model.downloadReceipt() }
        )
    }
    // On dismissal the view model's payment state is cleared before the dialog is hidden. A
    // successful payment reloads the order with loading shown.
    if (showCancelDialog) {
        OrderPaymentBottomDialog(
            model = model,
            onDismissed = {
                model.clearPaymentState()
                showCancelDialog = false
            },
            onSuccess = {
                model.refreshOrder(showLoading = true)
            },
            onPaymentCanceled = {}
        )
    }
    // Cancellation flow runs as a chain: contact support, then `onConfirm` opens the reason dialog,
    // then `onSent` opens the confirmation, then `onTimeout` navigates back. Each flag is
    // independent, so earlier dialogs are not closed by the later ones.
    if (contactSupport) {
        OrderCancelConfirmationBottomDialog(
            onDismissed = { contactSupport = false },
            onConfirm = { rateCancellation = true },
            onCancel = {},
        )
    }
    // onBack runs in a coroutine on the global scope, so it is not cancelled when this dialog or
    // composable leaves composition.
    if (showOrderCanceled) {
        OrderCancelReasonSentBottomDialog(
            onDismissed = { showOrderCanceled = false },
            onTimeout = { globalScope.launch { onBack() } }
        )
    }
    if (rateCancellation) {
        OrderCancelReasonBottomDialog(
            model = model,
            onDismissed = {
                rateCancellation = false
            },
            onSent = { showOrderCanceled = true }
        )
    }
}

/**
 * Chooses the screen layout from the order and tracking-detail resources. Full content appears
 * only when both are Success. In every other combination, loading or error, only the header is
 * shown.
 */
@Composable
private fun OrderTrackingContent(
    model: OrderTrackingViewModel,
    rateOrder: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // Both resources start as Loading until their LiveData emits.
    val orderState by model.order.observeAsStateNotNull(Resource.Loading())
    val trackDetailsState by model.orderDetailsTracking.observeAsStateNotNull(
        Resource.Loading()
    )
    // Only vertical safe-drawing insets are used: top for the header and bottom for card padding.
    val windowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical).asPaddingValues()
    val topPadding = windowInsets.calculateTopPadding()
    val bottomPadding = windowInsets.calculateBottomPadding()
    // Plain local copies of the delegated states allow the `is Resource.Success` checks to
    // smart-cast, which delegated properties do not allow.
    val orderResource = orderState
    val detailsResource = trackDetailsState
    // Resolved here because stringResource is composable and cannot be called inside the
    // collecting coroutine below.
    val automaticCloseChatMessage = stringResource(OrdersStrings.automaticCloseChatMessage)
    val chatVisible by model.isChatVisible.collectAsState()

    // Kept as a State object rather than delegated, because its `.value` is read several times
    // below.
    val startChatStatusFlow = model.chatLoginResult.collectAsState()

    if (orderResource is Resource.Success && detailsResource is Resource.Success) {
        val analytics = LocalExpressAnalytics.current
        // A var because a DELIVERED order is replaced with an ARRIVED copy further down.
        var order = orderResource.data
        val detail = detailsResource.data
        val storeName = order.store.name
        // Analytics and the message-button tracking both receive the order before the ARRIVED
        // substitution, so they see DELIVERED immediately.
        trackOrderState(order.state, storeName)
        trackOrderMessageButton(order, model)
        // For five seconds after a DELIVERED order first appears here, the screen shows it as
        // ARRIVED. Example: DELIVERED arrives at t=0, so ARRIVED falls into the else branch and
        // OrderProgress is shown. At t=5s `arrived` becomes true, which recomposes the screen into
        // OrderDeliveredCard.
        var arrived by remember { mutableStateOf(false) }
        if (order.state == OrderStatus.DELIVERED) {
            if (!arrived) {
                // The constant key starts the timer once while this branch is composed. When
                // `arrived` flips, the branch leaves composition and the effect ends.
                LaunchedEffect(true) {
                    delay(5_000)
                    arrived = true
                }
                //wait for order transition
                order = order.copy(state = OrderStatus.ARRIVED)
            }
        }
        val globalSnackbarState = LocalSnackbarHostState.current
        // Collects for as long as the Success branch stays composed. If either resource falls back
        // to Loading, collection is cancelled and restarts when both return to Success.
        LaunchedEffect(true) {
            model.isAutomaticCloseChatFlow.collect {
                if (it) {
                    globalSnackbarState.showSnackbar(automaticCloseChatMessage, null, SnackbarDuration.Short)
                }
            }
        }
        // Re-runs on each state change, including the ARRIVED substitution. Enum comparison uses
        // declaration order, so any state declared after PREPARATION triggers chat login.
        LaunchedEffect(order.state) {
            if (order.state > OrderStatus.PREPARATION) {
                model.loginToChatModule()
            }
        }
        // The substituted ARRIVED state matches none of the named cases and uses the else branch.
        when (order.state) {
            OrderStatus.DELIVERED -> {
                OrderDeliveredCard(
                    model = model,
                    onComplete = {
                        trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_ARRIVED_DOWNLOAD_BILLING_DETAILS)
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
                        .fillMaxWidth()
                        .padding(bottom = bottomPadding),
                )
            }

            // The store and user cancellation branches differ only in the boolean passed to
            // OrderCanceledCard: false here and true for CANCELED_BY_USER.
            OrderStatus.CANCELED_BY_STORE -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderTrackingHeader(model, topPadding, navigateBack)
                    OrderCanceledCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = bottomPadding),
                        false
                    )
                }
            }

            OrderStatus.CANCELED_BY_USER -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderTrackingHeader(model, topPadding, navigateBack)
                    OrderCanceledCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = bottomPadding),
                        true
                    )
                }
            }

            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderTrackingHeader(model, topPadding, navigateBack)
                    // chatVisible is passed as storeInfoVisible. smsLoading is true while the chat
                    // login result is still Loading.
                    OrderProgress(
                        model,
                        order,
                        storeName,
                        detail,
                        bottomPadding,
                        navigateBack,
                        chatVisible,
                        startChatStatusFlow.value is Resource.Loading,
                    )
                }
                // Chat or SMS is launched only once the login result has settled as Success or
                // Error. While it is Loading, only the card's loading indicator reflects it.
                if (chatVisible) {
                    if (startChatStatusFlow.value is Resource.Success || startChatStatusFlow.value is Resource.Error) {
                        startChatOrSms(order, model, startChatStatusFlow.value)
                    }
                }
            }
        }
    } else {
        // Covers Loading or Error in either resource, so errors show the same header-only screen
        // as loading.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            OrderTrackingHeader(model, topPadding, navigateBack)
        }
    }
}

/**
 * Public entry point that obtains the Hilt view model. It switches wholly to OrderLiveTracking
 * while isCloseChatRequested is true, and collection pauses when the lifecycle drops below
 * STARTED.
 */
@Composable
fun OrderTracking(rateOrder: (String) -> Unit, navigateBack: () -> Unit) {
    val model: OrderTrackingViewModel = hiltViewModel()
    val v2Visible = model.isCloseChatRequested.collectAsStateWithLifecycle().value
    if (v2Visible) {
        OrderLiveTracking(rateOrder, navigateBack)
    } else {
        OrderTrackingContent(model, rateOrder, navigateBack)
    }
}

/**
 * A side-effect-only composable keyed on the login resource, so it acts once per distinct resource
 * value. It opens an in-app chat room with the courier, or falls back to an SMS intent.
 */
@Composable
private fun startChatOrSms(
    order: OrderModel,
    model: OrderTrackingViewModel,
    resource: Resource<Boolean>,
) {
    val context = LocalContext.current
    LaunchedEffect(resource) {
        // Error and Success(false) both become false and take the SMS path.
        val value = (resource as? Resource.Success)?.data ?: false
        val activity = context.findActivity()
        val courier = order.courier
        try {
            // A chat room needs a true login, an Activity and a courier. Example: Success(true)
            // with no courier still goes to the SMS intent.
            if (value && activity != null && courier != null) {
                model.openChatRoom(
                    activity = activity,
                    associatedUserID = courier.id,
                    associatedUserPhone = courier.phone,
                    associatedUserName = courier.name,
                    roomId = order.id
                )
            } else {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("sms:" + order.courier?.phone)
                    )
                )
            }
            // Records which path was taken, using the same boolean. It is skipped if the launch
            // above throws, because it sits inside the try.
            model.trackAnalyticEvent(value, order)
        } catch (e: Exception) {
            // Failures are logged at debug level and swallowed.
            Timber.d(e)
        }
        // hideChat is called whether or not the launch succeeded.
        model.hideChat()
    }
}


/**
 * Re-sends the message-button analytics each time the order state changes while composed.
 */
@Composable
private fun trackOrderMessageButton(order: OrderModel, model: OrderTrackingViewModel) =
    LaunchedEffect(order.state) {
        model.trackAnalyticMessageBtnView(order)
    }

/**
 * Sends one analytics event per distinct status while composed, with the store name attached.
 * Statuses not listed, such as ARRIVED, send nothing.
 */
@Composable
private fun trackOrderState(
    status: OrderStatus,
    storeName: String
) {
    val analytics = LocalExpressAnalytics.current
    LaunchedEffect(key1 = status) {
        when (status) {
            // Both pre-preparation states share one processing event.
            OrderStatus.PROCESSING, OrderStatus.EPAY_PENDING ->
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            OrderStatus.PREPARATION ->
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PREPARATION,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            OrderStatus.DELIVERY ->
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_PICKUP,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            OrderStatus.DELIVERED ->
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_ORDER_ARRIVED,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )


            // Store and user cancellations report the same event, so they are not told apart here.
            OrderStatus.CANCELED_BY_STORE,
            OrderStatus.CANCELED_BY_USER ->
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER_CANCELED,
                    map = mapOfNonNull("Melrivo_StoreName" to storeName)
                )

            else -> {}
        }
    }
}
