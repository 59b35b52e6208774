/*
 * Looks up a product by id and, when it is found, sends a product-details tap tracking event with
 * its id, parent category ids and name. It then saves the id through the product repository.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository

class SetProductUseCase(
    private val saveSharedProductRepository: SaveProductRepository,
    private val subCategoryProductsRepositoryInterface: SubCategoryProductsRepository,
    private val categoryProductsTrackingRepository: CategoryProductsTrackingRepository
) {
    suspend operator fun invoke(id: String) {
        val product = subCategoryProductsRepositoryInterface.getProductById(id)
        // A null lookup only skips tracking; nothing is thrown and the id is still saved below.
        product?.let {
            val productId = product.id
            // Each category adds its parent, so two categories under one parent put that parent in
            // the list twice.
            val parentCategoryIds = product.categories.map { category -> category.parent }
            val name = product.name
            categoryProductsTrackingRepository.trackTapProductDetailsEvent(
                productId = productId,
                categoryIds = parentCategoryIds,
                productTitle = name
            )
        }
        // Runs whether or not the product was found, and only after the lookup and tracking calls
        // return.
        saveSharedProductRepository.saveProductId(id)
    }
}
