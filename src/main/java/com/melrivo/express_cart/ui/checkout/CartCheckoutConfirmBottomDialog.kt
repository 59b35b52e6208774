/*
 * Shows a checkout confirmation bottom sheet whose visibility is held in a file-level Compose
 * state flag. Callers set the flag through setCartCheckoutConfirmDialogVisible, and dismissing the
 * sheet clears it. The public composable gets the view model from Hilt and passes it to a private
 * overload that draws the sheet. Confirming logs a purchase-initiated event, then dismisses the
 * sheet, resets the checkout step and turns progress on. Cancelling logs a return-to-checkout
 * event and dismisses.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.toNonNullMap
import kotlinx.coroutines.launch

/**
 * Vars
 * */
private var internalCartCheckoutConfirmDialog: Boolean by mutableStateOf(false)

/**
 * Functions
 * */
@Suppress("unused")
internal val isCartCheckoutConfirmDialogVisible: Boolean
  get() = internalCartCheckoutConfirmDialog

/**
 * Writing the snapshot state recomposes every composable that reads
 * isCartCheckoutConfirmDialogVisible.
 */
@Suppress("unused")
fun setCartCheckoutConfirmDialogVisible(visible: Boolean) {
  internalCartCheckoutConfirmDialog = visible
}

/**
 * Composable
 * */
@Composable
internal fun CartCheckoutConfirmBottomDialog(orderValue: Float) {
  // The view model comes from Hilt, so callers pass only the order value.
  val cartCheckoutViewModel: CartCheckoutViewModel = hiltViewModel()
  CartCheckoutConfirmBottomDialog(
    cartCheckoutViewModel = cartCheckoutViewModel,
    orderValue = orderValue,
  )
}

@Composable
private fun CartCheckoutConfirmBottomDialog(
  cartCheckoutViewModel: CartCheckoutViewModel,
  orderValue: Float,
) {
  val scope = LocalGlobalScope.current
  val analytics = LocalExpressAnalytics.current
  // observeAsState yields null until the LiveData emits, so shop and shopId can be null on the
  // first composition.
  val cart by cartCheckoutViewModel.cart.observeAsState()
  // This value is captured at composition, whereas the confirm handler reads cart.value at click
  // time.
  val shopId = cart?.shop?.id
  CommonBottomDialog(
    onDismissed = {
      internalCartCheckoutConfirmDialog = false
    },
  ) { onDismiss ->
    CartCheckoutConfirm(
      shop = cart?.shop,
      onConfirm = {
        trackAnalyticEvent(
          analytics = analytics,
          event = AnalyticsEvent.LMDCSS_AC_Purchase_Initiated,
          map = toNonNullMap(
            "Melrivo_Currency" to cartCheckoutViewModel.getAddressDetails().symbol,
            "order_value" to orderValue,
            "store_type" to cartCheckoutViewModel.cart.value?.shop?.type,
            "Melrivo_OrderId" to (cartCheckoutViewModel.paymentInfoLiveData.value?.id ?: ""),
          ),
        )
        scope.launch {
          // The sheet closes before the checkout step is reset and progress is shown.
          onDismiss()
          cartCheckoutViewModel.resetCheckoutStep()
          setProgressVisible(true)
        }
      },
      onCancel = {
        trackAnalyticEvent(
          analytics = analytics,
          event = AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED_RETURN_TO_CHECKOUT,
          map = toNonNullMap(
            "Melrivo_StoreId" to (
              shopId
              ),
          ),
        )
        scope.launch {
          onDismiss()
        }
      },
    )
  }
}
