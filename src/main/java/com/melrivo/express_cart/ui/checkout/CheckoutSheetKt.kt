/*
 * Renders the cart checkout bottom sheet and the dialogs layered over it. The public entry point
 * gets both view models from Hilt and passes them to the private sheet. The sheet draws a header
 * with a back button, the checkout title and the shop name, then the CartCheckout body with its
 * callbacks. The place-order callback picks one next step. It may show a missing-details dialog,
 * push an order-for-someone-else sheet, show a confirm dialog, or track a purchase and start
 * progress. Dialogs are composed after the sheet from shared visibility flags, and the last one
 * drawn becomes the title handed to tracing.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.findActivity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.coupon.CartCouponBottomDialog
import com.melrivo.express_cart.ui.coupon.CartCouponSuccessBottomDialog
import com.melrivo.express_cart.ui.coupon.selectedCoupon
import com.melrivo.express_cart.ui.coupon.showCouponDialog
import com.melrivo.express_cart.ui.checkout.order_confirmation.OrderForSomeoneElseConfirmationBottomSheet
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.mapOfNonNull
import unnamed.addNextItem
import unnamed.clearItems
import unnamed.coloredShadow
import androidx.fragment.app.FragmentActivity
import com.melrivo.express_common.utils.launchTracing
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch

/**
 * Checks each visibility flag in a fixed order and composes every dialog whose flag is set, so
 * several can appear in one pass. The title ends as the last one drawn: with the coupon flag and
 * progress both set, it is "CartCheckoutOrderProgressBottomDialog".
 */
@Composable
private fun CartCheckoutBottomDialogs(
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    total: Float
) {
    // Remembered across recompositions, and nothing here resets it, so once every flag turns false
    // it keeps the name of the last dialog shown.
    val dialogTitle = remember {
        mutableStateOf("")
    }
    if (showCouponDialog) {
        CartCouponBottomDialog()
        setDialogTitle(dialogTitle, "CartCouponBottomDialog")

    }
    // The success dialog shows whenever a coupon is selected, independently of showCouponDialog.
    selectedCoupon?.let {
    CartCouponSuccessBottomDialog(it)
    setDialogTitle(dialogTitle, "CartCouponSuccessBottomDialog")
    }
    if (getDialogVisible()) {
        CartCheckoutMissedAddressDetailsBottomDialog()
        setDialogTitle(dialogTitle, "CartCheckoutMissedAddressDetailsBottomDialog")

    }
    if (dialogVisible) {
        CartCheckoutAddressDetailsBottomDialog()
        setDialogTitle(dialogTitle, "CartCheckoutAddressDetailsBottomDialog")
    }
    if (isCartCheckoutConfirmDialogVisible) {
        CartCheckoutConfirmBottomDialog(total)
        setDialogTitle(dialogTitle, "CartCheckoutConfirmBottomDialog")

    }

    if (getProgressVisible()) {
        CartCheckoutOrderProgressBottomDialog()
        setDialogTitle(dialogTitle, "CartCheckoutOrderProgressBottomDialog")
    }
    if (dialogShown) {
        CartCheckoutOrderResultBottomDialog(navigateHome, navigateOrder)
        setDialogTitle(dialogTitle, "CartCheckoutOrderResultBottomDialog")

    }
    if (isRecipientInfoDialogOpen) {
        CartCheckoutRecipientInfoBottomDialog(
            caller = CheckoutScreen.CHECKOUT_SCREEN
        )
        setDialogTitle(dialogTitle, "CartCheckoutRecipientInfoBottomDialog")
    }
    if (isPhoneCountryDialogVisible) {
        CartCheckoutPhoneCountryBottomDialog()
        setDialogTitle(dialogTitle, "CartCheckoutPhoneCountryBottomDialog")
    }
    // The lambda is remembered, so launchTracing gets the same instance on every recomposition,
    // and it reads the title state when called rather than a value captured at composition.
    launchTracing(remember { { getDialogTitle(dialogTitle) } })

}

@Composable
private fun CartCheckoutBottomSheet(
    model: CartViewModel,
    checkoutViewModel: CartCheckoutViewModel,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit
) {
    val context = LocalContext.current
    val globalScope = LocalGlobalScope.current
    val bottomSheet = LocalScaffoldBottomSheet.current
    val sheetContent = LocalScaffoldBottomSheetContent.current
    val analytics = LocalExpressAnalytics.current

    // Holding the suspend lambda in remembered state gives onHide one stable instance. Hiding the
    // sheet runs clearItems on the stacked sheet content.
    val onCollapsed by remember {
        mutableStateOf<suspend () -> Unit>({ sheetContent.clearItems() })
    }

    // Despite its name, this state collects isOrderForSomeoneElseEnabled; the place-order callback
    // reads it to choose the confirmation sheet.
    val addressLoading = checkoutViewModel.isOrderForSomeoneElseEnabled.collectAsState()
    val outOfRange = checkoutViewModel.outOfRange.collectAsState()


    // LiveData is observed, so a later receipt recomposes this with a new total. Total is 0
    // unless the receipt is Success with data.
    val receipt = model.getReceiptLiveData().observeAsState().value
    val total = if (receipt is Resource.Success) receipt.data?.total ?: 0f else 0f

    // Runs on entering composition and again once the receipt becomes Success, so the recipient
    // name is filled in when the receipt arrives.
    LaunchedEffect(key1 = receipt is Resource.Success) {
        // Reads the LiveData's current value instead of the captured receipt, so the effect acts
        // on whatever value is present when it runs.
        val receiptValue = model.getReceiptLiveData().value
        if (receiptValue is Resource.Success) {
            checkoutViewModel.prefillRecipientName(
                receiptValue.data.userFullName
            )
        }
    }

    CommonBottomSheet(
        headerContent = {
            Surface(
                modifier = Modifier
                    .coloredShadow(alpha = 0.08f, offsetY = 4.dp),
                color = ExpressTheme.colors.surface
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp, 6.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // hide is suspending and a click handler is not, so it runs in the coroutine
                    // scope taken from LocalGlobalScope.
                    CircleButton(
                        iconRes = DrawableResources.ic_arrow_left_line,
                        iconTint = ExpressTheme.colors.onSurface,
                        action = {
                            globalScope.launch {
                                bottomSheet.hide()
                            }
                        })
                    Spacer(Modifier.width(16.dp))
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(id = ExpressCartStrings.checkout_title),
                            color = ExpressTheme.colors.onSurface,
                            style = ExpressTheme.typography.body1
                        )
                        // Observed separately from the receipt; shows an empty string while the
                        // cart or its shop is null.
                        Text(
                            text = checkoutViewModel.cart.observeAsState().value?.shop?.name.orEmpty(),
                            color = ExpressTheme.colors.secondary,
                            style = ExpressTheme.typography.caption
                        )
                    }
                }
            }
        },
        onHide = onCollapsed,
        content = {
            val showDeliveryInfo = remember(sheetContent) {
                {
                    // Remembered with sheetContent as key, so the callback changes only when the
                    // sheet content does. Drop-off options open as a stacked item that cannot
                    // half-expand.
                    sheetContent.addNextItem(allowHalfExpand = false) {
                        CartCheckoutDropOffOptionsBottomDialog()
                    }
                }
            }
            CartCheckout(
                model,
                checkoutViewModel,
                {
                    // Address selection is skipped when changing the address is disabled;
                    // otherwise the recipient-info flag is passed along.
                    if (checkoutViewModel.isChangeAddressEnabled.value) {
                        checkoutViewModel.selectAddress(checkoutViewModel.isRecipientInfoEnabled.value)
                    }
                },
                showDeliveryInfo,
                {
                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_METHODE_PAYMENT_MODIFY_VIEW)
                    // The fragment manager is null when the context's activity is not a
                    // FragmentActivity, and that null is passed on unchanged.
                    checkoutViewModel.showPaymentMethodSheet((context.findActivity() as? FragmentActivity)?.supportFragmentManager)
                },
                { showCouponDialog = true },
                { recipientInfoEnabled: Boolean ->
                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_PHONE_MODIFY)
                    // Edit state is prepared before the flag opens the recipient dialog, so the
                    // dialog composes against the initialised state.
                    checkoutViewModel.initRecipientEditState(recipientInfoEnabled)
                    isRecipientInfoDialogOpen = true
                },
                {
                    // The first matching branch wins. A blank building with an option that
                    // requires details always shows the missing-details dialog, even when
                    // outOfRange is true and order-for-someone-else is on.
                    if (checkoutViewModel.addressState.value.details?.building.isNullOrBlank() &&
                        checkoutViewModel.selectedDeliveryOptionLiveData.value?.addressDetailsRequired == true
                    ) {
                        setDialogVisible(true)
                    } else if (checkoutViewModel.isRecipientInfoEnabled.value && addressLoading.value) {
                        sheetContent.addNextItem(allowHalfExpand = false) {
                            // Reads the receipt when the stacked item composes instead of reusing
                            // this composition's total, so it is 0f unless the receipt is Success
                            // at that moment.
                            val currentReceipt = model.getReceiptLiveData().value
                            OrderForSomeoneElseConfirmationBottomSheet(
                                navigateHome,
                                navigateOrder,
                                if (currentReceipt is Resource.Success) currentReceipt.data?.total ?: 0f else 0f
                            )
                        }
                    } else if (outOfRange.value) {
                        // Reached only when address details are complete and the
                        // order-for-someone-else path does not apply; the confirm dialog then
                        // receives the total.
                        setCartCheckoutConfirmDialogVisible(true)
                    } else {
                        // The purchase event is sent only on the direct path. store_type is null
                        // while the cart is unloaded, and a missing payment id is replaced by an
                        // empty string.
                        trackAnalyticEvent(
                            analytics,
                            AnalyticsEvent.LMDCSS_AC_Purchase_Initiated,
                            map = mapOfNonNull(
                                "Melrivo_Currency" to checkoutViewModel.getAddressDetails().code,
                                "order_value" to total,
                                "store_type" to checkoutViewModel.cart.value?.shop?.type,
                                "Melrivo_OrderId" to (checkoutViewModel.paymentInfoLiveData.value?.id ?: "")
                            )
                        )
                        // Setting this flag makes the dialog layer compose
                        // CartCheckoutOrderProgressBottomDialog on the next recomposition.
                        setProgressVisible(true)
                    }
                },
                navigateHome
            )
        })

    // Composed after the sheet and given the same receipt-derived total as the purchase event.
    CartCheckoutBottomDialogs(navigateHome, navigateOrder, total)

}
/**
 * Returns the current title; the tracing lambda calls it so it reads the value at call time.
 */
private fun getDialogTitle(state:MutableState<String>):String{
    return state.value
}
/**
 * Overwrites the title, so when several dialogs show in one pass the last call wins.
 */
private fun setDialogTitle(state: MutableState<String>,title: String){
    state.value =title
}

/**
 * Public entry point that obtains CartViewModel and CartCheckoutViewModel through hiltViewModel
 * and passes them to the private overload.
 */
@Composable
fun CartCheckoutBottomSheet(
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit
) {
    val model = hiltViewModel<CartViewModel>()
    val checkoutViewModel = hiltViewModel<CartCheckoutViewModel>()
    CartCheckoutBottomSheet(model, checkoutViewModel, navigateHome, navigateOrder)

}
