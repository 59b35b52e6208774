/*
 * Submits a checkout and, only when it succeeds with an order, maps that order to an OrderModel
 * carrying the shop's next-day flag and name.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CheckoutRequest
import com.melrivo.express_cart.data.toCheckoutOrderModel
import com.melrivo.express_cart.domain.models.OrderModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartShop

internal suspend fun RepoImpl.`makeOrder$suspendImpl`(request: CheckoutRequest, shop: EntityCartShop): Resource<OrderModel> {
  val response = api.checkout(request)
  val responseOrder = response.order
  if (response.status && responseOrder != null) {
    return Resource.Success(responseOrder.toCheckoutOrderModel(
        isNextDayDelivery=shop.nextDayDelivery,
        shopName=shop.shopName,
    ))
  } else {
    // A cart-id message equal to "Cart_id is not fond", ignoring case, resets the local cart
    // before failing.
    val isCartNotFound = response.messages?.cartId.equals("Cart_id is not fond", ignoreCase = true)
    if (isCartNotFound) {
      resetCart()
    }
    // The restaurant message, which may be null, is handed to Failure unchanged.
    val isOrderCanceled = response.messages?.restaurant
    return Resource.Failure(isOrderCanceled)
  }
}
