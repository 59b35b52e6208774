/*
 * Stores the chosen product id by passing it straight to the repository's saveProductId, with no
 * checks or changes.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase(private val saveSharedProductRepository: SaveProductRepository) {
    fun execute(productId: String) {
        saveSharedProductRepository.saveProductId(productId)
    }
}
