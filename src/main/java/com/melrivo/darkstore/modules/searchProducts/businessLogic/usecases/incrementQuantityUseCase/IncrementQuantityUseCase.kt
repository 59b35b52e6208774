/*
 * Adds one unit of a search-result product to the cart, running on the IO dispatcher. invoke looks
 * up the product and only changes anything when the shared store details report stale. A stored
 * quantity of zero goes to insertProduct, and any other quantity goes to incrementProductQuantity.
 * Each of these calls the remote repository first, writes local state only if that succeeds, and
 * then sends two tracking events. When not stale, invoke reports the stored quantity with adding
 * disabled. The searchQuery field is set by invoke before either path runs so the tracking code
 * can read it, so an instance carries state between calls.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.model.IncrementProductQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val searchProductsRepository: SearchProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: SearchProductsTrackingRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    /**
     * Written by invoke just before insertProduct or incrementProductQuantity runs, and read only
     * by trackAddProductToCartEvent. A shared instance therefore holds the keyword of the last
     * call that reached those paths.
     */
    private var searchQuery: String = ""

    suspend operator fun invoke(
        productId: String,
        productIndex: Int,
        searchQuery: String
    ): IncrementProductQuantityResult = withContext(Dispatchers.IO){

        // An unknown id ends the call with a failed result whose quantity and maxQuantity are both
        // zero.
        val requestProduct = searchProductsRepository.getProductById(productId)
            ?: return@withContext IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = 0,
                maxQuantity = 0
            )

        if(sharedStoreDetailsRepository.isStale()){
            // The keyword is stored here rather than passed down, because
            // trackAddProductToCartEvent takes it from this field.
            this@IncrementQuantityUseCase.searchQuery = searchQuery
            val localProductQuantity = localRepository.fetchProductQuantity(productId)
            // Zero means the product is not yet in the cart, so it is inserted with a count of one
            // instead of being incremented.
            return@withContext if(localProductQuantity == 0){
                insertProduct(productId,productIndex)
            } else {
                incrementProductQuantity(productId, productIndex, localProductQuantity)
            }
        }

        // Nothing is changed; report the quantity currently stored locally
        val localProductQuantity = localRepository.fetchProductQuantity(productId)
        // Both result and isAddToCartEnabled are false, so the caller sees that nothing was added.
        return@withContext IncrementProductQuantityResult(
            result = false,
            index = productIndex,
            quantity = localProductQuantity,
            maxQuantity = requestProduct.maxQuantity,
            isAddToCartEnabled = false,
        )
    }

    private suspend fun incrementProductQuantity(
        productId: String,
        productIndex: Int,
        localProductQuantity: Int
    ): IncrementProductQuantityResult {
        // The product is fetched again even though invoke already did so, and a missing product
        // here also yields zero quantity and maxQuantity.
        val requestProduct = searchProductsRepository.getProductById(productId)
            ?: return IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = 0,
                maxQuantity = 0
            )

        // At or above the limit, the reported quantity is clamped to maxQuantity and nothing
        // remote is called; for example, a local 7 with a max of 5 reports 5.
        if(localProductQuantity >= requestProduct.maxQuantity){
            return IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = requestProduct.maxQuantity,
                maxQuantity = requestProduct.maxQuantity,
            )
        }

        // The remote side receives the new absolute quantity, not a delta; for example, a local 2
        // is sent as 3.
        val isIncrementSuccess = searchProductsRepository.updateRemoteQuantity(productId,localProductQuantity + 1)

        // On remote failure the local quantity is left alone and reported unchanged.
        if(!isIncrementSuccess){
            return IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = localProductQuantity,
                maxQuantity = requestProduct.maxQuantity,
            )
        }

        // The local quantity is written only after the remote update succeeded, so local never
        // gets ahead of remote.
        searchProductsRepository.updateProductQuantity(productId,localProductQuantity + 1)


        // The position is sent 1-based, so list index 0 is tracked as "1". Each category entry
        // contributes its parent.
        trackAddProductToCartEvent(
            productName = requestProduct.name,
            productId = requestProduct.id,
            productIndex = (productIndex + 1).toString(),
            productCategory = requestProduct.category.map { it.parent },
        )

        return IncrementProductQuantityResult(
            result = true,
            index = productIndex,
            quantity = localProductQuantity + 1,
            maxQuantity = requestProduct.maxQuantity,
        )
    }

    private suspend fun insertProduct(productId: String, productIndex: Int): IncrementProductQuantityResult {
        val requestProduct = searchProductsRepository.getProductById(productId)
            ?: return IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = 0,
                maxQuantity = 0
            )

        // The remote insert happens first; if it fails, nothing is stored locally and a quantity
        // of 0 is reported.
        val isLocalProductInserted = searchProductsRepository.incrementProductCountRemote(productId)
        if(!isLocalProductInserted) {
            return IncrementProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = 0,
                maxQuantity = requestProduct.maxQuantity,
            )
        }
        searchProductsRepository.incrementProductCount(productId)
        trackAddProductToCartEvent(
            productName = requestProduct.name,
            productId = requestProduct.id,
            productIndex = (productIndex + 1).toString(),
            productCategory = requestProduct.category.map { it.parent },
        )
        // The quantity is fixed at 1 here because this path only runs when the stored quantity was
        // zero.
        return IncrementProductQuantityResult(
            result = true,
            index = productIndex,
            quantity = 1,
            maxQuantity = requestProduct.maxQuantity,
        )
    }

    private suspend fun trackAddProductToCartEvent(
        productName: String,
        productId: String,
        productIndex: String,
        productCategory: List<String>
    ){
        // Each successful add sends two events: a general add-to-cart event, and a search-specific
        // one that also carries the keyword and the 1-based position.
        trackingRepository.trackAddProductToCartEvent(
            productName = productName,
            productId = productId,
            categoryIdList = productCategory
        )

        trackingRepository.trackAddSearchProductToCartEvent(
            productName = productName,
            productId = productId,
            keyword = searchQuery ,
            index = productIndex,
            categoryIdList = productCategory
        )
    }
}
