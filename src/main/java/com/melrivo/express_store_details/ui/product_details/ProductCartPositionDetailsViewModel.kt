/*
 * Looks up the store and product details behind a cart item by combining CartInteractor with
 * StoreDetailsRepository. Both lookups return null as soon as any piece is missing, so callers get
 * either a full pair or nothing. They are suspend functions and must be called from a coroutine,
 * as the produceState blocks in the composables do.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.CoroutineScope

class ProductCartPositionDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val externalScope: CoroutineScope,
    private val repo: StoreDetailsRepository,
    private val cart: CartInteractor,
) : ViewModel() {

    /**
     * Reads the cart entry at position, then fetches the full store and product from the
     * repository by their ids. A missing entry or a missing repository record gives null.
     */
    suspend fun setCartPosition(position: Int): Pair<StoreDetailsModel, ProductModel>? {
        val (storeModel, productModel) = cart.getProductAt(position) ?: return null

        val store = repo.getStoreInfo(id = storeModel.id)
        val product = repo.getProduct(id = productModel.id)
        if (store == null || product == null) {
            return null
        }
        return Pair(store, product)
    }

    suspend fun getCartItem(): CartInteractor.ShopModel? = cart.getSelectedShop()

    /**
     * The store here comes from the currently selected shop, not from productModel. The product is
     * built from the cart model through repo.toProduct rather than fetched by id.
     */
    suspend fun getProductDetail(productModel: CartInteractor.ProductModel?): Pair<StoreDetailsModel, ProductModel>? {
        val storeModel = getCartItem()
        if (productModel == null || storeModel == null) {
            return null
        }

        val store = repo.getStoreInfo(id = storeModel.id)
        val product = repo.toProduct(productModel)

        return if (store != null && product != null) Pair(store, product) else null
    }
}
