/*
 * Lowers a popular product's quantity by one, reading the current count from the local repository
 * on the IO dispatcher. Counts above one are decremented and saved, while a count of one or less
 * removes the product instead. After a successful save or delete, either branch looks the product
 * up and, if it is found, sends a click tracking event. The result carries the success flag, the
 * caller's index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.model.DecrementPopularProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.popularProducts.PopularProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementPopularProductsQuantityUseCase(
    private val popularProductsRepository: PopularProductsRepository,
    private val localRepository: LocalRepository,
    private val popularProductsTrackingRepository: PopularProductsTrackingRepository,
) {

    /**
     * Example: a local quantity of 3 saves 2. If saving fails, the result keeps 3, and both
     * updateQuantity and tracking are skipped.
     */
    private suspend fun decrementProductQuantity(
        index: Int,
        productId: String,
        localQuantity: Int,
    ): DecrementPopularProductQuantityResultBusinessModel {
        val updatedQuantity = localQuantity - 1
        val isSaved = popularProductsRepository.saveQuantity(
            id = productId,
            quantity = updatedQuantity,
        )

        if (isSaved) {
            popularProductsRepository.updateQuantity(
                productId = productId,
                newQuantity = updatedQuantity
            )

            val product = popularProductsRepository.findProduct(productId = productId)
            product?.let { trackProductDetails(product) }
        }

        return DecrementPopularProductQuantityResultBusinessModel(
            isSaved,
            index,
            if (isSaved) updatedQuantity else localQuantity
        )
    }

    /**
     * Reached for a local quantity of 1, 0 or below. hasProduct gates the deletion: an unknown id
     * returns false with the local quantity unchanged, and a deletion reports quantity 0.
     */
    private suspend fun deleteProductQuantity(
        index: Int,
        productId: String,
        localQuantity: Int,
    ): DecrementPopularProductQuantityResultBusinessModel {

        val hasProduct = popularProductsRepository.hasProduct(id = productId)

        if (hasProduct) {
            popularProductsRepository.deleteProduct(id = productId)

            // This lookup runs after the deletion, so tracking happens only if findProduct still
            // returns the product.
            val product = popularProductsRepository.findProduct(productId = productId)
            product?.let { trackProductDetails(product) }
        }

        return DecrementPopularProductQuantityResultBusinessModel(
            hasProduct,
            index,
            if (hasProduct) 0 else localQuantity
        )
    }

    suspend operator fun invoke(productId: String, index: Int
    ): DecrementPopularProductQuantityResultBusinessModel =
        withContext(Dispatchers.IO) {
            val currentLocalQuantity = localRepository.fetchProductQuantity(productId)

            // Example: a quantity of 2 is decremented to 1, while a quantity of 1 is deleted
            // rather than saved as 0.
            if (currentLocalQuantity > 1) decrementProductQuantity(
                index,
                productId,
                currentLocalQuantity
            )
            else deleteProductQuantity(index, productId, currentLocalQuantity)
        }

    /**
     * Each category's parent value becomes one entry in categoryIds.
     */
    private suspend fun trackProductDetails(product: PopularProductDetailsBusinessModel){
        popularProductsTrackingRepository.trackPopularProductClick(
            productId = product.id,
            categoryIds = product.categories.map { it.parent },
            productTitle = product.name
        )
    }

}
