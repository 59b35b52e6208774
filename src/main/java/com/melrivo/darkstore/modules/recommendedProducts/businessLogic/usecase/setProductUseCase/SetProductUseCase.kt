/*
 * Marks a product id as saved by passing it to the repository with the saved flag set, and keeps
 * no state of its own.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase(
    private val saveSharedProductRepository: SaveProductRepository
) {

    fun execute(productId: String) {
        // The flag is always true here, so this use case can only mark an id as saved and never
        // clear it.
        saveSharedProductRepository.saveProductId(
            productId = productId,
            saved = true
        )
    }
}
