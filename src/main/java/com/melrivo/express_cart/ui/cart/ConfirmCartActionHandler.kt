/*
 * Acts as a no-argument handler that, once a cart is loaded, stores a checkout callback in shared
 * state and then opens the bottom sheet in the given scope.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmCartActionHandler(
  private val cartState: State<CartModel?>,
  private val scope: CoroutineScope,
  private val onDismiss: () -> Unit,
  private val onError: (String) -> Unit,
  private val callbackState: MutableState<SuspendCallback?>,
  private val sheetState: ModalBottomSheetState2,
) : () -> Unit {
  override fun invoke() {
    // When the cart is null, nothing is stored and the sheet stays closed.
    cartState.value?.let { cartModel ->
      callbackState.value =
        CheckoutAction(cartModel = cartModel, onDismiss = onDismiss, onError = onError)
      // The callback is set before the show coroutine is launched, so it is already in place when
      // the sheet starts opening.
      scope.launch { sheetState.show() }
    }
  }
}
