/*
 * Shows a bottom sheet where the user confirms an order placed for another recipient, listing the
 * recipient's name and phone number and the delivery address above a proceed button. The public
 * composable gets CartCheckoutViewModel from Hilt and passes it to a private overload. That
 * overload collects the recipient, address, checkout-step and payment streams, renders the
 * content, and sends the streams to HandleStates. HandleStates and the click handlers set
 * file-level visibility flags (isDialogVisible here, and the imported dialogShown and
 * isRecipientInfoDialogOpen), which CartCheckoutBottomDialogs reads on recomposition. The order
 * counts as in progress whenever the second receiver state is not EmptyState, and that flag locks
 * back, change and proceed.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import unnamed.findActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.checkout.CartCheckoutOrderResultBottomDialog
import com.melrivo.express_cart.ui.checkout.CartCheckoutPaymentFailure
import com.melrivo.express_cart.ui.checkout.CartCheckoutPhoneCountryBottomDialog
import com.melrivo.express_cart.ui.checkout.CartCheckoutRecipientInfoBottomDialog
import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_cart.ui.checkout.CheckoutScreen
import com.melrivo.express_cart.ui.checkout.dialogShown
import com.melrivo.express_cart.ui.checkout.isRecipientInfoDialogOpen
import com.melrivo.express_cart.ui.checkout.isPhoneCountryDialogVisible
import com.melrivo.express_cart.ui.checkout.model.ReceiverState
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoState
import com.melrivo.express_common.R as CommonR
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.RoundedButton
import androidx.fragment.app.FragmentActivity
import unnamed.clearItems
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.R as UiCommonR
import kotlinx.coroutines.launch

/**
 * Top-level snapshot state, so one value is shared by every instance of this screen in the process
 * and outlives the composable leaving composition. Writes recompose any composable that reads it,
 * such as CartCheckoutBottomDialogs.
 */
private val dialogVisibleState = mutableStateOf(false)

// Visibility of the payment failure dialog
private var isDialogVisible: Boolean
    get() = dialogVisibleState.value
    /**
     * The private setter means only code in this file can show or hide the failure dialog, and it
     * always writes through the shared MutableState.
     */
    private set(value) {
        dialogVisibleState.value = value
    }

/**
 * hiltViewModel returns the CartCheckoutViewModel scoped to the current ViewModelStoreOwner, so
 * all state below comes from that one instance.
 */
@Composable
fun OrderForSomeoneElseConfirmationBottomSheet(
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    bottomSheetContentMaxHeight: Float
) {
    val cartCheckoutViewModel = hiltViewModel<CartCheckoutViewModel>()
    OrderForSomeoneElseConfirmationBottomSheet(
        cartCheckoutViewModel,
        navigateHome,
        navigateOrder,
        bottomSheetContentMaxHeight
    )
}

/**
 * Takes the view model as a parameter, so the UI logic does not depend on how the instance is
 * obtained.
 */
@Composable
private fun OrderForSomeoneElseConfirmationBottomSheet(
    cartCheckoutViewModel: CartCheckoutViewModel,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    bottomSheetContentMaxHeight: Float
) {
    val context = LocalContext.current
    // The back and dismiss handlers launch their calls in this scope, taken from a composition
    // local, because they run inside coroutines and are triggered from click callbacks.
    val coroutineScope = LocalGlobalScope.current
    val bottomSheetState = LocalScaffoldBottomSheet.current
    val bottomSheetContentState = LocalScaffoldBottomSheetContent.current
    // Remembered once, so CommonBottomSheet gets the same onHide lambda on every recomposition.
    // When the sheet hides, the lambda clears the items of the content state captured in the first
    // composition.
    val onCollapsed by remember {
        mutableStateOf<suspend () -> Unit>({ bottomSheetContentState.clearItems() })
    }
    val recipientInfoState by cartCheckoutViewModel.recipientInfoFlow.collectAsState()
    val deliveryAddress by cartCheckoutViewModel.selectedAddressState.collectAsState()
    // Holds EmptyState/EmptyState until the flow emits.
    val checkoutPair by cartCheckoutViewModel.checkoutStepState.collectAsState(
        Pair<ReceiverState, ReceiverState>(ReceiverState.EmptyState, ReceiverState.EmptyState)
    )
    val paymentState by cartCheckoutViewModel.paymentState.observeAsState()
    // Only the second element of the pair drives this screen. Any value other than EmptyState,
    // including ErrorState, marks the order as loading, which disables the back, change and
    // proceed actions.
    val receiverState = checkoutPair.second
    // The sheet content is rendered inside CommonBottomSheet. The dialogs and state handling below
    // sit outside it.
    CommonBottomSheet(
        onHide = onCollapsed,
        content = {
            OrderForSomeoneElseConfirmationScreenContent(
                recipientInfo = recipientInfoState,
                deliveryAddress2 = deliveryAddress.address,
                isOrderLoading = receiverState !is ReceiverState.EmptyState,
                onChangePhoneNumber = {
                    cartCheckoutViewModel.initRecipientEditState(true)
                    isRecipientInfoDialogOpen = true
                },
                onClickProceed = {
                    cartCheckoutViewModel.makeOrder()
                },
                onBack = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                }
            )
        }
    )
    // Composed next to the sheet, so each dialog appears as soon as its flag turns true. Retry
    // passes a null fragment manager if the context's activity is not a FragmentActivity.
    CartCheckoutBottomDialogs(
        onNavigateHome = navigateHome,
        onNavigateOrder = navigateOrder,
        onRetryPayment = { cartCheckoutViewModel.showOrderPaymentDetails((context.findActivity() as? FragmentActivity)?.supportFragmentManager) },
        onDismissPayment = {
            coroutineScope.launch {
                // Runs in order inside one coroutine: the payment is cancelled first, then the
                // sheet is hidden, and the content is cleared only after hide() returns.
                cartCheckoutViewModel.cancelPayment()
                bottomSheetState.hide()
                bottomSheetContentState.clear()
            }
        }
    )

    // Success hides the payment-failure dialog before reporting completion to the view model.
    // Failure only raises that dialog.
    HandleStates(
        state = receiverState,
        paymentState = paymentState?.status,
        onSuccess = {
            isDialogVisible = false
            cartCheckoutViewModel.onPaymentCompleted()
        },
        onFailure = { isDialogVisible = true }
    )

    // Keyed on Unit, so the confirmation-screen event is sent once each time this composable
    // enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        cartCheckoutViewModel.trackEvent(AnalyticsEvent.OFSE_ORDER_CONFIRMATION)
    }

    // Restarts only when receiverState changes to a different value. For example, a change from
    // EmptyState to SuccessState2 sends the success event once. EmptyState, ErrorState and any
    // other state map to null, and nothing is tracked for them.
    LaunchedEffect(receiverState) {
        val event = when (receiverState) {
            is ReceiverState.SuccessState2 -> AnalyticsEvent.OFSE_ORDER_CONFIRMATION_ORDER_REQUESTED_SUCCESS
            is ReceiverState.LoadingState -> AnalyticsEvent.OFSE_ORDER_CONFIRMATION_ORDER_REQUESTED_FAILED
            else -> null
        }
        if (event != null) {
            cartCheckoutViewModel.trackEvent(event)
        }
    }
}

@Composable
private fun CartCheckoutBottomDialogs(
    onNavigateHome: () -> Unit,
    onNavigateOrder: (String) -> Unit,
    onRetryPayment: () -> Unit,
    onDismissPayment: () -> Unit
) {
    // Set to true by HandleStates once the order reaches SuccessState2 or LoadingState.
    if (dialogShown) {
        CartCheckoutOrderResultBottomDialog(
            navigateHome = onNavigateHome,
            navigateOrder = onNavigateOrder
        )
    }

    // Raised by the change-phone action in the content. The screen constant tells the shared
    // dialog which checkout screen opened it.
    if (isRecipientInfoDialogOpen) {
        CartCheckoutRecipientInfoBottomDialog(CheckoutScreen.ORDER_CONFIRMATION_SCREEN)
    }

    if (isPhoneCountryDialogVisible) {
        CartCheckoutPhoneCountryBottomDialog()
    }

    // Dismissing by tapping outside clears the flag directly. The retry and cancel actions are
    // handed to CartCheckoutPaymentFailure.
    if (isDialogVisible) {
        CommonBottomDialog(
            dismissOnClickOutside = true,
            onDismissed = { isDialogVisible = false },
            content = {
                CartCheckoutPaymentFailure(
                    onChangePaymentMethod = onRetryPayment,
                    onCancelOrder = onDismissPayment
                )
            }
        )
    }
}

@Composable
private fun OrderForSomeoneElseConfirmationScreenContent(
    recipientInfo: RecipientInfoState,
    deliveryAddress2: String,
    isOrderLoading: Boolean,
    onChangePhoneNumber: () -> Unit,
    onClickProceed: () -> Unit,
    onBack: () -> Unit
) {
    // Three vertical regions: the app bar, a scrolling body, and a proceed button fixed at the
    // bottom.
    Column(
        modifier = Modifier
            .background(ExpressTheme.colors.background())
    ) {
        // Going back is blocked while the order is being placed
        val onBackClick = remember(isOrderLoading, onBack) {
            {
                // Because remember is keyed on isOrderLoading, the guard is rebuilt when loading
                // changes. With no key it would keep the first value and never block.
                if (!isOrderLoading) {
                    onBack()
                }
            }
        }
        TopAppBar(onBack = onBackClick)

        // weight(1f) gives the body all the height the bar and button leave, so the button stays
        // visible. verticalScroll handles content taller than that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Image(
                painter = painterResource(CommonR.drawable.ic_order_for_someone_else),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(R.string.cart_order_confirmation_subtitle),
                style = ExpressTheme.typography.subtitle,
                color = ExpressTheme.colors.textPrimary()
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.cart_order_confirmation_description),
                style = ExpressTheme.typography.body(),
                color = ExpressTheme.colors.textSecondary()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The Pair holds the enabled flag and then the handler. While the order loads, the
            // change button is still shown but is disabled.
            ConfirmationItem(
                title = recipientInfo.name,
                subtitle = recipientInfo.formattedPhoneNumber,
                changeAction = !isOrderLoading to onChangePhoneNumber
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A null changeAction leaves out the change button and its spacer. This item is last,
            // so no divider is drawn.
            ConfirmationItem(
                title = stringResource(R.string.cart_order_confirmation_address),
                subtitle = deliveryAddress2,
                changeAction = null,
                showDivider = false
            )
        }

        ProceedButton(
            isOrderLoading = isOrderLoading,
            onClick = onClickProceed
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun ConfirmationItem(
    title: String,
    subtitle: String,
    changeAction: Pair<Boolean, () -> Unit>? = null,
    showDivider: Boolean = true
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: the circle is drawn over the full 40dp box, and the
            // padding then shrinks the icon itself to 40 − 2×8 = 24dp.
            Icon(
                painter = painterResource(UiCommonR.drawable.ic_check),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .background(
                        color = ExpressTheme.colors.primary(),
                        shape = CircleShape
                    )
                    .size(IconBoxSize)
                    .padding(SmallSpacing)
            )

            Spacer(modifier = Modifier.width(SmallSpacing))

            // The text column takes all width left after the icon, which pushes the optional
            // change button to the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    style = ExpressTheme.typography.caption,
                    color = ExpressTheme.colors.textPrimary()
                )
                Text(
                    text = subtitle,
                    style = ExpressTheme.typography.caption,
                    color = ExpressTheme.colors.textSecondary()
                )
            }

            // First: whether the action is enabled, second: the click handler
            if (changeAction != null) {
                Spacer(modifier = Modifier.width(SmallSpacing))

                RoundedTextButton(
                    text = stringResource(R.string.cart_order_confirmation_change_info),
                    onClick = changeAction.second,
                    enabled = changeAction.first,
                    type = RoundedTextButtonType.borderedTextButton(
                        textStyle = ExpressTheme.typography.caption,
                        textColor = ExpressTheme.colors.textPrimary()
                    ),
                    modifier = Modifier.height(24.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
                )
            }
        }

        if (showDivider) {
            Spacer(modifier = Modifier.height(SmallSpacing))

            // The start padding of DividerStartInset (48dp) lines the divider up with the text
            // column, not with the icon.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DividerStartInset),
                color = ExpressTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }
}

@Composable
private fun ProceedButton(
    isOrderLoading: Boolean,
    onClick: () -> Unit
) {
    // The Box stacks the loader on top of the button. While loading, the label is set to empty so
    // the spinner does not draw over the text, and the button is disabled so repeated taps cannot
    // place the order twice.
    Box(contentAlignment = Alignment.TopStart) {
        RoundedButton(
            text = if (isOrderLoading) "" else stringResource(R.string.cart_order_confirmation_proceed),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.primary(),
                disabledBackgroundColor = ExpressTheme.colors.divider
            ),
            textColor = ExpressTheme.colors.onPrimary,
            enabled = !isOrderLoading,
            onClick = onClick
        )

        if (isOrderLoading) {
            // The loader is sized like the button text
            val loaderSize = with(LocalDensity.current) {
                // Rebuilds the subtitle font size as sp and converts it with the current density.
                // Font scale is included, so 16sp at scale 1.0 gives a 16dp loader, and the loader
                // grows with larger system text.
                ExpressTheme.typography.subtitle.fontSize.value.sp.toDp()
            }
            // align(Alignment.Center) overrides the Box's TopStart alignment for this child,
            // centring it over the button area, padding included.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(loaderSize)
                    .align(Alignment.Center),
                color = ExpressTheme.colors.loader(),
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Turns the order state and payment status into side effects and writes dialogShown itself.
 * Success and failure are reported back through the two callbacks, so the visibility flags are
 * decided by the caller.
 */
@Composable
private fun HandleStates(
    state: ReceiverState,
    paymentState: PaymentInteractor.PaymentEventType?,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    // Keyed on both values, so the effect runs again when either the order state or the payment
    // status changes, and runs only then.
    LaunchedEffect(key1 = state, key2 = paymentState) {
        // A success or failure result shows the order result dialog whatever the payment status
        // is. The payment status is only checked while the state is ErrorState (the order waits for its payment).
        if (state is ReceiverState.SuccessState2 || state is ReceiverState.LoadingState) {
            // Sets the shared flag that CartCheckoutBottomDialogs reads to show the order result
            // dialog.
            dialogShown = true
        } else if (state is ReceiverState.ErrorState) {
            when (paymentState) {
                // A null status means the payment LiveData has emitted nothing yet, so nothing
                // happens until a payment outcome arrives.
                // Statuses not listed fall to the else branch and do nothing.
                PaymentInteractor.PaymentEventType.METHOD_CHANGE_SUCCESS -> onSuccess()
                // A cancelled payment, a failed payment and a failed method change all show the
                // same payment-failure dialog.
                PaymentInteractor.PaymentEventType.CANCELED,
                PaymentInteractor.PaymentEventType.FAILURE,
                PaymentInteractor.PaymentEventType.METHOD_CHANGE_FAIL -> onFailure()
                else -> {}
            }
        }
    }
}

/**
 * A plain row holding a back icon button and the screen title. The back handler passed in already
 * has the loading guard applied.
 */
@Composable
private fun TopAppBar(
    onBack: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBack
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }

        Text(
            text = stringResource(R.string.cart_order_confirmation_title),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.title(),
            color = ExpressTheme.colors.textPrimary()
        )
    }
}

/**
 * The icon's circle is 40dp on each side. Other sizes in this file are derived from it.
 */
private val IconBoxSize = 40.dp
/**
 * Used for the padding inside the icon, the gap between the icon and the text, and the space above
 * the divider.
 */
private val SmallSpacing = 8.dp
/**
 * 40dp + 8dp = 48dp, which is the horizontal offset where the text column starts in
 * ConfirmationItem.
 */
private val DividerStartInset = IconBoxSize + SmallSpacing
