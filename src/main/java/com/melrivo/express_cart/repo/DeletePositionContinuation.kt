/*
 * Deletes a cart position on the server and, only if the response has success status and data,
 * mirrors the removal locally and returns the converted receipt.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartDeleteRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource

internal suspend fun RepoImpl.deletePositionRequest(
    request: CartDeleteRequest,
    isDarkStore: Boolean,
    product: CartProductModel,
    id: Int
): Resource<Receipt> {
    val res = api.cartDelete(request)
    return if (res.status && res.data != null) {
        val data = res.data.toCartModel()
        if (isDarkStore) {
            darkStoreInteractor.removeProduct(product.productId)
        }
        cartProductsDao.deleteById(id)
        Resource.Success(data)
    } else {
        // Failure, including success status without data, goes to the cart error handler before
        // returning Failure.
        suspendHandleCartErrors(res.errors)
        Resource.Failure()
    }
}
