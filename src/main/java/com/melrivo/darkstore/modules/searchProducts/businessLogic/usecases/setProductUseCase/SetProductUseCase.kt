/*
 * Records a product selection from search: if the repository finds the product, a tap event with
 * the search keyword, category ids and name is tracked, then the product id is saved either way.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository

class SetProductUseCase(
    private val searchProductsRepository: SearchProductsRepository,
    private val saveSharedProductRepository: SaveProductRepository,
    private val searchTrackingRepository: SearchProductsTrackingRepository,
) {
    suspend operator fun invoke(
        keyword: String,
        productId:String,
    ) {
        // When the lookup returns null, tracking is skipped, yet the product id is still saved
        // below.
        searchProductsRepository.getProductById(productId)?.let { product ->
            searchTrackingRepository.trackTapProductEvent(
                searchTerm = keyword,
                productId = productId,
                categoryIds = product.category.map { it.id },
                productTitle = product.name
            )
        }
        saveSharedProductRepository.saveProductId(productId= productId)
    }
}
