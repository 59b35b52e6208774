/*
 * Passes a selected product identifier straight to the save-product repository, without checking
 * or changing the string.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase(private val saveSharedProductRepository: SaveProductRepository) {

    fun saveProduct(productId: String) {
        saveSharedProductRepository.saveProductId(productId)
    }
}
