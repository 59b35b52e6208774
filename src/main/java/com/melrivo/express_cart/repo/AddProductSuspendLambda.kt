/*
 * Adds a product to the remote cart, then copies the result into the local cart tables while
 * holding the repository mutex, so it runs one at a time with any other holder of that mutex. The
 * server response picks the new cart line. When the shop and cart id already match local storage,
 * only that line is inserted. Otherwise the whole local cart is replaced, after the dark store
 * cart is cleared for shops that are not dark stores. Every successful path returns the server
 * cart as a Receipt.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.toCartItemEntity
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.data.toCartShopEntity
import com.melrivo.express_cart.data.toCartAddressEntity
import com.melrivo.express_cart.data.remote.models.CartAddRequest
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityCartProperties
import kotlinx.coroutines.sync.withLock
import java.util.Calendar

internal class AddProductSuspendLambda(
    private val repo: RepoImpl,
    private val request: CartAddRequest,
    private val product: CartProductModel,
    private val shop: ShopModel,
) {
    suspend operator fun invoke(): Resource<Receipt> {
        val response = repo.api.cartAdd(request)
        val data = response.data
        return if (response.status && data != null) {
            // withLock is inline, so each return inside the block leaves invoke itself, and the
            // lock is released on each of them.
            repo.mutex.withLock {
                // The added line is the top-level item that is not stored locally yet
                val addedCartProduct =
                    data.cartDetails
                        .filter { it.parentId.isNullOrBlank() }
                        .firstOrNull { repo.cartProductsDao.getByCartId(it.cartItemId) == null }
                        ?: return Resource.Success(data = data.toCartModel())

                // Reaching here means a new top-level line was found; if every top-level line was
                // already stored, the early return above left the local tables untouched.
                val currentShopId = repo.cartShopDao.getShopId()
                val currentCart = repo.cartPropertiesDao.getCart()
                // Same shop and same cart id: only the product row is added, so the stored
                // address, coupon and delivery mode are kept.
                if (currentShopId == data.storeId && currentCart?.cartId == data.id) {
                    // The stored price is the line total, unit price times quantity: a price of
                    // 250 with quantity 2 stores 500.
                    repo.cartProductsDao.insert(
                        product.toCartItemEntity(
                            cartId = addedCartProduct.cartItemId,
                            count = addedCartProduct.quantity,
                            price = addedCartProduct.price.times(addedCartProduct.quantity),
                        )
                    )
                    return Resource.Success(data = data.toCartModel())
                }

                // A shop that is not a dark store empties the dark store's cart before the local
                // cart is replaced.
                if (!shop.isDarkStore) {
                    repo.melrivoDarkStoreInteractor.clearCart()
                }

                // The new properties row gets a fresh timestamp, the current location as its
                // address, an empty coupon and no delivery mode, so earlier cart settings are
                // dropped.
                repo.cartDao.deleteAndCreate(
                    EntityCartProperties(
                        cartId = data.id,
                        timestamp = Calendar.getInstance().timeInMillis,
                        address = repo.readCurrentLocation().toCartAddressEntity(),
                        coupon = "",
                        deliveryModeId = null,
                    ),
                    shop.toCartShopEntity(data.restaurantDetails),
                    product.toCartItemEntity(
                        cartId = addedCartProduct.cartItemId,
                        count = addedCartProduct.quantity,
                        price = addedCartProduct.price.times(addedCartProduct.quantity),
                    )
                )
                return Resource.Success(data = data.toCartModel())
            }
        } else {
            // A failed add returns Failure directly, without passing response errors to
            // suspendHandleCartErrors.
            Resource.Failure()
        }
    }
}
