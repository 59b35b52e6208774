/*
 * Passes a chosen product's id straight to the save repository, adding no checks or changes of its
 * own.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase(private val saveSharedProductRepository: SaveProductRepository) {
    fun saveProduct(productId: String) {
        saveSharedProductRepository.saveProductId(productId)
    }
}
