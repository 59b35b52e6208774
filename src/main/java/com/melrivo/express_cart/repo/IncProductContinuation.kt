package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartIncRequest
import com.melrivo.express_cart.data.toCartItemEntity
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProduct

internal suspend fun RepoImpl.`incProduct$suspendImpl`(
  request: CartIncRequest,
  product: CartProductModel,
  entity: EntityCartProduct,
  shop: ShopModel,
): Resource<Receipt> {
  val result = api.cartInc(request)
  val data = result.data
  if (result.status && data != null) {
    val receipt = data.toCartModel()
    // The server returns the whole cart. Only the item whose cartItemId equals the entity's cartId
    // is used, and if none matches, this fails before anything is written locally.
    val cartItem = data.items.find { item -> item.cartItemId == entity.cartId }
    if (cartItem == null) return Resource.Failure()
    // The stored line total is quantity times unit price, for example 3 × 250 = 750.
    cartProductsDao.insert(
        toCartItemEntity(
          product,
          entity.entityId,
          cartItem.cartItemId,
          cartItem.quantity,
          cartItem.quantity * cartItem.price,
        )
    )

    // The dark-store count is set to the server's quantity rather than incremented locally.
    if (shop.isDarkStore) darkStoreInteractor.updateProductCount(productId=entity.productId, newCount=cartItem.quantity)
    val isWarehouse = shop.isWarehouse
    val shopId = shop.id
    val country = shop.country

    cart.trackTotalAddToCartAnalyticsEvent(
        countryCode=account.getCurrentCountryCode(),
        shopId=shopId,
        shopCountry=country,
        categories=product.categories,
        productId=product.productId,
        productTitle=product.title,
        isWarehouse=isWarehouse,
    )
    return Resource.Success(receipt)
  } else {
    suspendHandleCartErrors(result.errors)
    return Resource.Failure()
  }
}
