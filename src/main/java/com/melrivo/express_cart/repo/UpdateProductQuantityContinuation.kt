package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartUpdateRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProduct

internal suspend fun RepoImpl.updateProductQuantityRequest(
    request: CartUpdateRequest,
    cartId: String,
    entity: EntityCartProduct
): Resource<Receipt> {
    val res = api.cartUpdate(request)
    return if (res.status && res.data != null) {
        val data = res.data.toCartModel()
        val item = res.data.items.find {
            it.cartItemId == entity.cartId
        } ?: run {
            // The server no longer holds this cart item (e.g. its quantity was set to zero), so the
            // local row is deleted instead of updated.
            cartProductsDao.deleteById(entity.id)
            return Resource.Success(data)
        }
        // The stored price is unit price times quantity, for example 3 × 2 = 6.
        cartProductsDao.updatePriceAndQuantity(
            cartId,
            item.quantity,
            item.price * item.quantity
        )
        Resource.Success(data)
    } else {
        suspendHandleCartErrors(res.errors)
        Resource.Failure()
    }
}
