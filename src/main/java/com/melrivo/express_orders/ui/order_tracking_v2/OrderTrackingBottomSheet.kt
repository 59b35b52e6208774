/*
 * Renders the live order-tracking screen from the view model's order and tracking-details streams.
 * OrderTrackingBottomDialog turns those resources into a status text, a formatted price and a
 * payment flag, and passes them to OrderTrackingComponent while the order is not cancelled.
 * OrderTrackingComponent places a header behind a bottom sheet, sizes the sheet's peek height from
 * the measured info card, and pins a payment button to the bottom. Boolean flags held in
 * OrderTrackingBottomDialog choose which secondary sheets appear. Each sheet's callbacks flip
 * those flags, so cancel confirmation leads to the reason sheet and then to the success dialog.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import com.melrivo.express_common.utils.mapOfNonNull

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_orders.R
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.OrderStep
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.ui.common.toOrderStatusText
import com.melrivo.express_orders.ui.order_tracking.OrderCancelConfirmationBottomDialog
import com.melrivo.express_orders.ui.order_tracking.OrderCancelReasonBottomDialog
import com.melrivo.express_orders.ui.order_tracking.OrderCancelReasonSentBottomDialog
import com.melrivo.express_orders.ui.order_tracking.orderReceiptBottomDialog
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel
import com.melrivo.express_orders.ui.order_tracking.OrderPaymentBottomDialog
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * Entry composable that observes the view model and owns the visibility flags of every secondary
 * sheet. Recomposition happens whenever either LiveData emits, and all derived values below are
 * recomputed from the latest resources on each pass.
 */
@Composable
fun OrderTrackingBottomDialog(
    model: OrderTrackingViewModel,
    showHelp: Boolean = false,
    navigateBack: () -> Unit,
    onNeedHelpClick: () -> Unit,
    onDial: () -> Unit,
    onMessage: () -> Unit
) {
    // ---------- Resources ----------
    val orderRes by model.order.observeAsState(Resource.Loading())
    // Both resources start as Loading, so until the first Success arrives every field read from
    // them falls back to the defaults below.
    val orderDetailsRes by model.orderDetailsTracking.observeAsState(Resource.Loading())
    val analytics = LocalExpressAnalytics.current

    // ---------- Sheets State ----------
    var showOrderDetailsSheet by remember { mutableStateOf(false) }
    // Together these form the cancel chain: confirmation opens the reason sheet, and the reason
    // sheet opens the success dialog. Each flag is cleared only by its own sheet's dismiss
    // callback.
    var showCancelDialog by remember { mutableStateOf(false) }
    var showCancelReasonSheet by remember { mutableStateOf(false) }
    var showCancelSuccessDialog by remember { mutableStateOf(false) }
    var showPaymentSheet by remember { mutableStateOf(false) }
    val scope = LocalGlobalScope.current

    // ---------- Data ----------
    val isLoading by remember {
        derivedStateOf {
            orderRes !is Resource.Success<*> || orderDetailsRes !is Resource.Success<*>
        }
    }

    // Any non-Success resource, such as Loading or an error, gives null here, and every later use
    // then takes its fallback.
    val order = (orderRes as? Resource.Success<OrderModel>)?.data
    val orderDetails = (orderDetailsRes as? Resource.Success<OrderDetailsModel>)?.data

    // Shows an empty status text until the order has loaded.
    val orderStatus = order?.state?.toOrderStatusText() ?: ""
    // A null order compares unequal to both cancelled states, so this is true while loading. The
    // tracking UI is therefore shown at once with placeholder values and hidden only for the two
    // cancelled states.
    val isOrderActive =
        order?.state != OrderStatus.CANCELED_BY_USER && order?.state != OrderStatus.CANCELED_BY_STORE
    val locale = LocalExpressLocale.current
    // Before data arrive this formats 0f with a default CurrencyModel rather than skipping the
    // price.
    val formattedPrice = locale.formatCurrency(order?.price ?: 0f, orderDetails?.currency ?: CurrencyModel())

    if (isOrderActive) {
        // The update time is collected only while this branch is in composition, so a cancelled
        // order stops collecting it.
        val currentInstant by model.lastUpdateTime.collectAsStateWithLifecycle()
        // isPaymentAvailable relies on OrderStatus ordering: it is true only for states after
        // PREPARATION, and a null state gives false.
        OrderTrackingComponent(
            orderStatus = orderStatus,
            isPaymentAvailable = order?.state.let { it != null && it > OrderStatus.PREPARATION },
            showHelp = showHelp,
            courier = order?.courier,
            storeName = order?.store?.name ?: "",
            storeImage = order?.store?.image ?: "",
            rating = order?.store?.rating ?: 0f,
            paymentMethod = orderDetails?.paymentMethod ?: PaymentMethodModel("", ""),
            orderState = order?.state,
            instant = currentInstant,
            onDial = onDial,
            onMessage = onMessage,
            navigateBack = navigateBack,
            openZendesk = onNeedHelpClick,
            state = order?.state ?: OrderStatus.UNKNOWN,
            onOrderDetailsClick = {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_ORDER_TRACKING_PROCESSING_ORDER_CHECKOUT_BILLING_DETAILS,
                    map = mapOfNonNull("Melrivo_StoreName" to order?.store?.name)
                )
                showOrderDetailsSheet = true
            },
            onCancelClick = { showCancelDialog = true },
            formattedPrice = formattedPrice,
            onMakePaymentClick = { showPaymentSheet = true }
        )
    }

    // ---------- Sheets ----------
    if (showOrderDetailsSheet) {
        // The first callback hides the receipt sheet; the second asks the view model to download
        // the receipt.
        orderReceiptBottomDialog(
            model,
            { showOrderDetailsSheet = false },
            { model.downloadReceipt() }
        )
    }
    // The first callback closes this dialog and the second opens the reason sheet; the third does
    // nothing.
    if (showCancelDialog) {
        OrderCancelConfirmationBottomDialog(
            { showCancelDialog = false },
            { showCancelReasonSheet = true },
            {}
        )
    }
    // Submitting through the second callback opens the success dialog on top of the existing
    // flags.
    if (showCancelReasonSheet) {
        OrderCancelReasonBottomDialog(
            model,
            { showCancelReasonSheet = false },
            { showCancelSuccessDialog = true }
        )
    }
    if (showCancelSuccessDialog) {
        // Confirming here leaves the screen via navigateBack, launched on the scope from
        // LocalGlobalScope.
        OrderCancelReasonSentBottomDialog(
            { showCancelSuccessDialog = false },
            { scope.launch { navigateBack() } }
        )
    }
    // The third callback does nothing; the second refreshes the order, passing true.
    if (showPaymentSheet) {
        OrderPaymentBottomDialog(
            model,
            {
                // Payment state is cleared in the view model before the sheet flag drops, on every
                // dismissal.
                model.clearPaymentState()
                showPaymentSheet = false
            },
            { model.refreshOrder(true) },
            {}
        )
    }
}

/**
 * Bottom bar that holds the make-payment button and draws nothing at all when enabled is false.
 */
@Composable
fun AwaitingPaymentButton(
    enabled: Boolean,
    isSheetExpanded: Boolean,
    onMakePaymentClick: () -> Unit,
    modifier: Modifier
) {
    if (!enabled) return
    // The shadow is only drawn while the sheet is collapsed
    val backgroundModifier = if (isSheetExpanded) {
        Modifier.background(ExpressTheme.colors.cardBg)
    } else {
        Modifier
            .shadow(elevation = 6.dp, shape = RectangleShape, spotColor = ExpressTheme.colors.shadow)
            .background(ExpressTheme.colors.cardBg)
    }
    // The caller's modifier comes first so its constraints and navigation-bar padding apply to the
    // whole bar; the 15dp padding then insets the button inside the background.
    Box(
        modifier = modifier
            .then(backgroundModifier)
            .padding(15.dp)
    ) {
        RoundedButton(
            text = stringResource(R.string.tracking_makePayment),
            onClick = { onMakePaymentClick() },
            modifier = Modifier
                .background(ExpressTheme.colors.cardBg)
                .fillMaxWidth(),
            cornerRadius = 24.dp,
            buttonColors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.primary),
            textColor = ExpressTheme.colors.onPrimary
        )
    }
}

/**
 * Lays out the tracking screen as a ConstraintLayout holding a bottom sheet scaffold and the
 * payment bar. Sheet heights are driven by measurements reported from the sheet content, and any
 * new measurement while expanded collapses the sheet back to its peek height.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderTrackingComponent(
    orderStatus: String,
    isPaymentAvailable: Boolean,
    showHelp: Boolean,
    courier: CourierDetails?,
    storeName: String = "",
    storeImage: String = "",
    rating: Float = 0f,
    paymentMethod: PaymentMethodModel,
    orderState: OrderStatus?,
    instant: Instant?,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    navigateBack: () -> Unit,
    openZendesk: () -> Unit,
    state: OrderStatus,
    onOrderDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
    formattedPrice: String,
    onMakePaymentClick: () -> Unit
) {
    // A null state maps to OrderStep.DEFAULT, so the payment bar appears only when the status maps
    // to AWAITING_PAYMENT.
    val orderStep = orderState?.let { OrderStep.fromStatus(it) } ?: OrderStep.DEFAULT
    val isAwaitingPayment = orderStep == OrderStep.AWAITING_PAYMENT

    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Caps the peek height at two thirds of the screen; on a 900dp screen the cap is 600dp.
    val maxSheetHeight = 2 * screenHeight / 3
    val minSheetHeight = 30.dp
    var peekHeight by remember { mutableStateOf(0.dp) }
    var contentHeight by remember { mutableStateOf(0.dp) }
    // Starting at the 30dp minimum makes the collapse check below refuse Collapsed until a
    // measurement taller than 30dp arrives. This value also keys the collapse effect at the end.
    var containerHeight by remember { mutableStateOf(minSheetHeight) }
    // The peek height is 0dp until the first measurement. After that it is clamped: 20dp becomes
    // 30dp, 250dp stays 250dp, and 700dp on a 900dp screen becomes 600dp.
    var sheetHeight by remember { mutableStateOf(0.dp) }

    // The sheet may only collapse once its content is taller than the minimum height
    val sheetState = rememberBottomSheetState(
        BottomSheetValue.Collapsed,
    ) { newState ->
        newState != BottomSheetValue.Collapsed || containerHeight > minSheetHeight
    }

    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    val scope = rememberCoroutineScope()
    val sheetCornerRadius = 10.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxHeight()
    ) {
        val (sheetRef, buttonRef) = createRefs()
        // The sheet content reports its height on every layout pass; because the values are held
        // in state, the peek height follows the card as it grows or shrinks.
        BottomSheetScaffold(
            sheetContent = {
                OrderTrackingInfoCardSection(
                    enabled = isPaymentAvailable,
                    courier = courier,
                    formattedPrice = formattedPrice,
                    storeName = storeName,
                    storeImage = storeImage,
                    rating = rating,
                    paymentMethod = paymentMethod,
                    onDial = onDial,
                    onMessage = onMessage,
                    state = state,
                    onOrderDetailsClick = onOrderDetailsClick,
                    onCancelClick = onCancelClick,
                    onHeightMeasured = { height ->
                        contentHeight = height
                        containerHeight = height
                        sheetHeight = height.coerceIn(minSheetHeight, maxSheetHeight)
                    }
                )
            },
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(sheetRef) {
                    // Linking both top and bottom to the parent lets the scaffold span the full
                    // ConstraintLayout height below the status bar.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            scaffoldState = scaffoldState,
            sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius),
            sheetElevation = 0.dp,
            sheetBackgroundColor = ExpressTheme.colors.cardBg,
            sheetPeekHeight = sheetHeight,
            backgroundColor = ExpressTheme.colors.cardBg
        ) {
            // The header is the scaffold body, so it sits behind the sheet. Its isLive flag comes
            // from showHelp.
            OrderLiveTrackingHeader(
                orderStatus = orderStatus,
                isLive = showHelp,
                navigateBack = navigateBack,
                onSupport = openZendesk,
            )
        }
        // The bar is laid out after the scaffold, so it draws over the sheet's lower edge. Its
        // shadow depends on whether the sheet is currently expanded.
        AwaitingPaymentButton(
            enabled = isAwaitingPayment,
            isSheetExpanded = scaffoldState.bottomSheetState.isExpanded,
            onMakePaymentClick = onMakePaymentClick,
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(buttonRef) {
                    // Only the bottom is constrained, which keeps the bar above the navigation bar
                    // at the screen's foot.
                    bottom.linkTo(parent.bottom)
                }
        )
    }

    // The effect restarts only when the measured height actually changes. For example, if the card
    // grows from 200dp to 260dp while the sheet is expanded, the sheet collapses back to the new
    // peek height.
    LaunchedEffect(containerHeight) {
        // The 0dp check skips collapsing for a zero-height measurement.
        if (scaffoldState.bottomSheetState.isExpanded && containerHeight != 0.dp) {
            scope.launch {
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }
}

/**
 * Wraps the info card in a full-width box and reports its height in dp after each layout. The
 * measurement is taken inside the 8dp vertical padding, so the padding is not counted. The pixel
 * size is converted with the current density; for example, 600px at density 3 reports 200dp.
 */
@Composable
fun OrderTrackingInfoCardSection(
    enabled: Boolean,
    courier: CourierDetails?,
    formattedPrice: String,
    storeName: String,
    storeImage: String,
    rating: Float,
    paymentMethod: PaymentMethodModel,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    state: OrderStatus,
    onOrderDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
    onHeightMeasured: (Dp) -> Unit
) {
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .onGloballyPositioned { coordinates ->
                onHeightMeasured(with(density) { coordinates.size.height.toDp() })
            },
        contentAlignment = Alignment.Center
    ) {
        // The same height callback is also handed to the inner card, so both may report, and
        // whichever reports last sets the sheet height. The payment flag from the caller arrives
        // here as hasCourier.
        OrderTrackingInfoCard(
            hasCourier = enabled,
            courier = courier,
            storeName = storeName,
            storeImage = storeImage,
            storeHeight = rating,
            paymentMethod = paymentMethod,
            onDial = onDial,
            onMessage = onMessage,
            state = state,
            onOrderDetailsClick = onOrderDetailsClick,
            onCancelClick = onCancelClick,
            onHeightMeasured = onHeightMeasured,
            formattedPrice = formattedPrice
        )
    }
}
