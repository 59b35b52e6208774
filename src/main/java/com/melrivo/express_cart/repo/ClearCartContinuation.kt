/*
 * Deletes the cart on the server, then clears the local cart table and, if asked, the dark-store
 * products.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.DeleteCartRequest
import com.melrivo.express_common.data.Resource

internal suspend fun RepoImpl.`clearCart$suspendImpl`(request: DeleteCartRequest, clearDarkStore: Boolean): Resource<kotlin.Unit> {
  val result = api.deleteCart(request)
  // An error text matching "Cart not fond" ignoring case also counts as success, so local data is
  // still cleared; null errors never match.
  if (result.status || result.errors?.userIdOrCartId.equals("Cart not fond", ignoreCase = true)) {
    if (clearDarkStore) {
        darkStoreInteractor.clearProducts()
    }
    cartDao.delete()
    return Resource.Success(kotlin.Unit)
  } else {
    return Resource.Failure()
  }
}
