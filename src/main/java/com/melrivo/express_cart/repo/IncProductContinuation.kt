/*
 * Increments a cart product through the API. On success with data it rewrites the stored row from
 * the matching returned line, syncs the dark-store quantity when the shop is a dark store, and
 * sends an add-to-cart analytics event. Unlike the decrement path, a missing line gives Failure,
 * and a successful response without data is not split out and ends as a Failure.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartIncRequest
import com.melrivo.express_cart.data.toCartItemEntity
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProduct

internal suspend fun RepoImpl.incProduct(
  request: CartIncRequest,
  product: CartProductModel,
  entity: EntityCartProduct,
  shop: ShopModel,
): Resource<Receipt> {
  val result = api.cartInc(request)
  val data = result.data
  if (result.status && data != null) {
    val receipt = data.toCartModel()
    val cartItem = data.cartDetails.find { item -> item.cartItemId == entity.cartId }
    // Returning here skips the local write, dark-store sync and analytics, so the stored row keeps
    // its old quantity.
    if (cartItem == null) return Resource.Failure()
    cartProductsDao.insert(
        product.toCartItemEntity(entity.id, cartItem.cartItemId, cartItem.quantity,
          cartItem.quantity * cartItem.price,
        )
    )

    if (shop.isDarkStore) melrivoDarkStoreInteractor.updateCartQuantity(entity.productId, cartItem.quantity)
    cart.trackTotalAddToCartAnalyticsEvent(
        shopId=shop.id,
        productId=product.productId,
        productName=product.title,
        categories=product.categories,
        productType=product.type,
        currency=product.currency.code.orEmpty(),
        hasOffer=product.offer != null,
    )
    return Resource.Success(receipt)
  } else {
    handleCartErrors(result.errors)
    return Resource.Failure()
  }
}
