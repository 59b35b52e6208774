/*
 * Adds one unit of a carousel product to the cart and returns a result model carrying the carousel
 * index, the resulting quantity and the product's max quantity. invoke runs on the IO dispatcher
 * and looks up the product. It changes anything only when sharedStoreDetailsRepository reports
 * stale: a stored quantity of zero goes to insertProduct, any other value to
 * incrementProductQuantity. Both of those paths send the two tracking events before writing to the
 * repository. When not stale, the current quantity comes back with isAddToCartEnabled set to
 * false.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselProductDetails
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel.CustomProductsCarouselTrackingRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val repository: CustomProductsCarouselRepository,
    private val localRepository: LocalRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
    private val customProductsCarouselTrackingRepository: CustomProductsCarouselTrackingRepository
) {
    /**
     * Returns without tracking when the repository finds no carousel for the product. Category ids
     * are taken from each category's parent, and the source screen is always the home screen.
     */
    private suspend fun trackAddToCart(product: CustomProductCarouselProductDetails) {
        val carousel = repository.findProductCarousel(product.id) ?: return
        val productCategories = product.categories.map { it.parent }
        customProductsCarouselTrackingRepository.trackAddToCartEvent(
            productId = product.id,
            categoryIds = productCategories,
            productTitle = product.name,
            cpcId = carousel.id,
            cpcName = carousel.title,
            sourceScreen = SourceScreen.HOME_SCREEN,
        )
    }

    /**
     * Unlike trackAddToCart, this event is sent whether or not the product belongs to a carousel.
     */
    private suspend fun trackTotalAddToCart(product: CustomProductCarouselProductDetails) {
        val productCategories = product.categories.map { it.parent }
        customProductsCarouselTrackingRepository.trackTotalAddToCartEvent(
            productName = product.name,
            productId = product.id,
            categoryIdList = productCategories
        )
    }

    private suspend fun incrementProductQuantity(
        productId: String,
        index: Int,
        localQuantity: Int
    ): IncrementProductQuantityResultBusinessModel {
        // An unknown product yields quantity 0 and max 0, the same shape as the early exit in
        // invoke.
        val productInfo = repository.getProductInfo(productId)
            ?: return IncrementProductQuantityResultBusinessModel(
                false,
                index,
                quantity = 0,
                0
            )

        // Cap check: with max 5 and a local quantity of 5, it returns quantity 5 and writes
        // nothing. A local value above the max is reported as the max.
        if(localQuantity >= productInfo.maxQuantity){
            return IncrementProductQuantityResultBusinessModel(
                false,
                index,
                quantity = productInfo.maxQuantity,
                productInfo.maxQuantity
            )
        }

        // If the tentative write of localQuantity + 1 is refused, it reports the unchanged local
        // quantity (for example 3 stays 3) and tracks no event.
        if (repository.trySetProductQuantity(productId, localQuantity + 1).not()) {
            return IncrementProductQuantityResultBusinessModel(
                false,
                index,
                quantity = localQuantity,
                productInfo.maxQuantity
            )
        }
        // Tracking happens before the final write, so the events are already sent if
        // setProductQuantity throws.
        trackAddToCart(productInfo)
        trackTotalAddToCart(productInfo)
        repository.setProductQuantity(productId, localQuantity + 1)
        return IncrementProductQuantityResultBusinessModel(
            true,
            index,
            localQuantity + 1,
            productInfo.maxQuantity
        )
    }

    private suspend fun insertProduct(
        productId: String,
        index: Int,
    ): IncrementProductQuantityResultBusinessModel {
        val productInfo = repository.getProductInfo(productId)
            ?: return IncrementProductQuantityResultBusinessModel(false, index, 0, 0)

        // Continues only when the repository already holds the product. Otherwise it returns
        // quantity 0 with the known max.
        if (repository.hasProduct(productId).not()) {
            return IncrementProductQuantityResultBusinessModel(false, index, 0, productInfo.maxQuantity)
        }
        trackAddToCart(productInfo)
        trackTotalAddToCart(productInfo)
        // After this removal the result always reports quantity 1, whatever the repository holds.
        repository.removeProduct(productId)

        return IncrementProductQuantityResultBusinessModel(
            true,
            index,
            1,
            productInfo.maxQuantity
        )
    }

    suspend operator fun invoke(
        productId: String,
        index: Int,
    ): IncrementProductQuantityResultBusinessModel = withContext(Dispatchers.IO) {
        // This lookup only guards the early exit and supplies maxQuantity for the non-stale
        // result. The helpers fetch the product again themselves.
        val product = repository.getProductInfo(productId)
            ?: return@withContext IncrementProductQuantityResultBusinessModel(false, index, 0, 0)
        if (sharedStoreDetailsRepository.isStale()) {
            val quantity = localRepository.fetchProductQuantity(productId)
            // A stored quantity of zero is treated as a new item. For example, 0 goes to
            // insertProduct, while 2 goes to incrementProductQuantity with 2.
            return@withContext if (quantity == 0)
                insertProduct(productId, index)
            else
                incrementProductQuantity(productId, index, quantity)
        }
        // Non-stale path: reports the locally stored quantity without changing it.
        val quantity = localRepository.fetchProductQuantity(productId)

        return@withContext IncrementProductQuantityResultBusinessModel(
            false,
            index,
            quantity,
            product.maxQuantity,
            isAddToCartEnabled = false
        )
    }
}
