/*
 * Logs an analytics event for decreasing a cart product and then updates the cart through the view
 * model. The screen name depends on whether the shop is a warehouse, and the event carries the
 * shop and product ids.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.runtime.State
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.toNonNullMap

internal class DeleteItemTrackingFlow(
  private val analyticsTracker: AnalyticsTracker,
  private val viewModel: CartViewModel,
  private val cartState: State<CartModel?>,
  private val countState: State<Int?>,
) : suspend (CartProductModel) -> Unit {
  override suspend fun invoke(selectedProduct: CartProductModel) {
    // A null cart or shop counts as not a warehouse and selects the epicerie screen.
    val screenName =
      if (cartState.value?.shop?.isWarehouse == true) AnalyticsEvent.SCREEN_RESTAURANT_CARTE_DELETE_ITEM
      else AnalyticsEvent.SCREEN_EPICERIE_CARTE_DELETE_ITEM
    analyticsTracker.trackAnalyticEvent(
      screenName = screenName,
      parameters =
        arrayOf(
            "Melrivo_StoreId" to cartState.value?.shop?.id,
            "Melrivo_ItemId" to selectedProduct.productId,
          )
          .toNonNullMap(),
    )
    // The cart is cleared only when countState is exactly 1 and the product's count is 1. Any
    // other case decrements, including a null countState.
    if (
      countState.value == 1 && selectedProduct.count == 1
    )
      viewModel.clearCart()
    else {
      viewModel.decrementProductQuantity(selectedProduct)
    }
  }
}
