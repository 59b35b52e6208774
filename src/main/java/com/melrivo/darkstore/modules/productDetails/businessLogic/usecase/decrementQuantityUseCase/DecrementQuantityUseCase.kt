/*
 * Lowers the cart quantity of the product held by the product details repository by one, or
 * deletes it when one or fewer remain. The invoke entry reads the stored quantity from the local
 * repository and chooses the delete or decrement path. Each path first asks the product details
 * repository for the change, and only when that succeeds updates state and sends tracking events.
 * Every outcome is a result holding a success flag and the quantity the caller should show.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.model.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepositoryContract
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.trackingRepository.productDetails.ProductDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val localRepository: LocalRepository,
    private val productDetailsRepository: ProductDetailsRepositoryContract,
    private val trackingRepository: ProductDetailsTrackingRepository,
    private val saveSharedProductRepositoryInterface: SaveProductRepository,
    private val recommendedProductsTrackingRepository: RecommendedProductsTrackingRepository
) {

    /**
     * Runs on Dispatchers.IO so the repository calls stay off the caller's thread; when no product
     * is loaded it returns failure with quantity 0.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val product = productDetailsRepository.getProductDetails() ?: return@withContext DecrementProductQuantityResult(
            result=false,
            quantity = 0
        )
        val existingProductQuantity = localRepository.fetchProductQuantity(product.id)
        // A stored quantity of 1 or lower leads to deletion, while for example 3 leads to an
        // update to 2.
        if (existingProductQuantity <= 1){
            return@withContext deleteProduct(product)
        }else{
            return@withContext decrementProductQuantity(existingProductQuantity, product)
        }
    }

    private suspend fun deleteProduct(
        product: ProductDetailsBusinessModel
    ): DecrementProductQuantityResult {
        // If notifying the client fails, nothing is deleted or tracked, and quantity 1 is reported
        // back.
        if (!productDetailsRepository.notifyClientDeleteProduct()){
            return DecrementProductQuantityResult(
                result = false,
                quantity = 1
            )
        }
        productDetailsRepository.deleteProduct()
        trackProductRemoval(product)
        trackProductQuantityChange(product)
        // The recommended-products event is sent only when the save repository reports isSaved.
        if(saveSharedProductRepositoryInterface.isSaved()){
            trackRecommendedProductsRemoval(product)
        }
        return DecrementProductQuantityResult(
            result = true,
            quantity = 0
        )
    }

    /**
     * Sends the product id, the parent of each category and the name.
     */
    private suspend fun trackRecommendedProductsRemoval(product: ProductDetailsBusinessModel) {
        recommendedProductsTrackingRepository.trackRecommendedProductTotalAddToCartEvent(product.id, product.categories.map { it.parent }, product.name)
    }

    private suspend fun trackProductQuantityChange(product: ProductDetailsBusinessModel) {
        trackingRepository.trackAddToCartEvent(product.id, product.name, product.categories.map { it.parent})
    }

    /**
     * Sends a product view event with the id, the name and the category parents.
     */
    private suspend fun trackProductRemoval(product: ProductDetailsBusinessModel) {
        trackingRepository.trackProductViewEvent(product.id, product.name, product.categories.map { it.parent})
    }

    private suspend fun decrementProductQuantity(
        existingProductQuantity: Int,
        product: ProductDetailsBusinessModel
    ): DecrementProductQuantityResult {
        val newQuantity = existingProductQuantity - 1
        // The repository update comes first, and setQuantity below is reached only when it returns
        // true, so a failed update leaves local state unchanged.
        val response = productDetailsRepository.updateQuantity(newQuantity)
        if(!response){
            // On failure the existing quantity is returned unchanged, for example 3 stays 3.
            return DecrementProductQuantityResult(
                result = false,
                quantity = existingProductQuantity
            )
        }
        productDetailsRepository.setQuantity(newQuantity)
        trackProductRemoval(product)
        trackProductQuantityChange(product)
        if(saveSharedProductRepositoryInterface.isSaved()){
            trackRecommendedProductsRemoval(product)
        }
        // Execution reaches this line only when response is true.
        return DecrementProductQuantityResult(
            result = response,
            quantity = newQuantity
        )
    }
}
