/*
 * Sends a cart product update and, on a success response with data, reconciles the local row
 * against the returned cart details by the entity's cart id before returning the converted
 * receipt.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.toCartItemEntity
import com.melrivo.express_cart.data.remote.models.CartUpdateRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProduct

internal suspend fun RepoImpl.updateProductRequest(
    request: CartUpdateRequest,
    product: CartProductModel,
    entity: EntityCartProduct,
    isDarkStore: Boolean
): Resource<Receipt> {
    val res = api.cartUpdate(request)
    return if (res.status && res.data != null) {
        val data = res.data.toCartModel()
        val item = res.data.cartDetails.find {
            it.cartItemId == entity.cartId
        }
        // Missing from the server's details means the line is gone, so the local row is deleted.
        if (item == null) {
            cartProductsDao.deleteById(entity.id)
        } else {
            // Total stored is unit price times quantity, e.g. price 3 and quantity 4 store 12; the
            // row keeps the entity's id.
            cartProductsDao.insert(
                product.toCartItemEntity(entity.id, item.cartItemId, item.quantity,
                    item.price * item.quantity
                )
            )
            if (isDarkStore) {
                melrivoDarkStoreInteractor.updateCartQuantity(
                    entity.productId,
                    item.quantity
                )
            }
        }
        Resource.Success(data)
    } else {
        handleCartErrors(res.errors)
        Resource.Failure()
    }
}
