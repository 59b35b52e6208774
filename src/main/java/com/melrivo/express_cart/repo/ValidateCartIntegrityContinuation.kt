/*
 * Compares the local cart with the server's cart and, when they disagree, deletes the server cart
 * and resets local state; every path returns Empty. The check covers shop id, item count and that
 * each top-level server item has a local row.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.DeleteCartRequest
import com.melrivo.express_cart.data.remote.models.LoadCartRequest
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource

internal suspend fun RepoImpl.validateCartIntegrity(
    request: LoadCartRequest,
    address: Address2
): Resource<Any> {
    val res = api.loadCart(request)
    if (!res.status) {
        resetCart()
        return Resource.Empty()
    }
    val data = res.data
    if (data == null) {
        resetCart()
        return Resource.Empty()
    }
    // Only items without a parent id are compared, so child lines don't count against local rows.
    val items = data.items.filter { item ->
        item.parentId.isNullOrBlank()
    }
    val allItems = cartProductsDao.getAll()
    var empty = false
    val localShopId = cartShopDao.getShopId()
    if (localShopId == null) {
        empty = true
    } else if (cartShopDao.getShopId() != data.shopId) {
        empty = true
    }
    if (!empty && allItems.size != items.size) {
        empty = true
    }
    if (!empty) {
        for (item in items) {
            if (allItems.none { it.cartId == item.cartItemId }) {
                empty = true
                break
            }
        }
    }
    // Empty stays false only when shop, count and ids all match, so nothing is changed.
    if (!empty) {
        return Resource.Empty()
    }
    // Local cart no longer matches the remote one: drop the remote cart and reset the local state
    connectivity.waitNetworkConnection("express_cart")
    val clientId = account.getCurrentCountryCode()
    api.deleteCart(
        DeleteCartRequest(
            clientId,
            data.cartId,
            address.lat,
            address.lng
        )
    )
    resetCart()
    return Resource.Empty()
}
