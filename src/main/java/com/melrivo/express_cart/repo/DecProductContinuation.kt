/*
 * Decrements a cart product through the API and mirrors the result locally. The returned cart
 * lines decide whether the stored product row is deleted or rewritten with the new quantity and
 * line total, and dark-store shops get the same change. A successful response without data resets
 * the whole cart and returns Empty, while a failed one goes through handleCartErrors.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartDecRequest
import com.melrivo.express_cart.data.toCartItemEntity
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProduct

internal suspend fun RepoImpl.decProduct(
  request: CartDecRequest,
  product: CartProductModel,
  entity: EntityCartProduct,
  shop: ShopModel,
): Resource<Receipt> {
  val response = api.cartDec(request)
  if (response.status) {
    val data = response.data
    if (data != null) {
      val receipt = data.toCartModel()
      // Lines are matched on entity.cartId; when no line matches, the product is treated as gone
      // and its local row is deleted.
      val cartItem = data.cartDetails.find { p -> p.cartItemId == entity.cartId }
      if (cartItem == null) {
        cartProductsDao.deleteById(entity.id)
        if (shop.isDarkStore) {
          melrivoDarkStoreInteractor.removeFromCart(entity.productId)
        }
        return Resource.Success(receipt)
      } else {
        cartProductsDao.insert(
            product.toCartItemEntity(entity.id, cartItem.cartItemId, cartItem.quantity,
              cartItem.price * cartItem.quantity,
            )
        )
        if (shop.isDarkStore) melrivoDarkStoreInteractor.updateCartQuantity(entity.productId, cartItem.quantity)
        return Resource.Success(receipt)
      }
    } else {
      resetCart()
      return Resource.Empty()
    }
  } else {
      handleCartErrors(response.errors)
      return Resource.Failure()
  }
}
