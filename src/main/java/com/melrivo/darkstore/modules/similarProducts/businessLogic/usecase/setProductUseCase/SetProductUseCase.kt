/*
 * Forwards a product id unchanged to the save-product repository with no checks, so empty or
 * repeated ids pass straight through.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase constructor(
    private val saveSharedProductRepository: SaveProductRepository,
) {
    fun saveProduct(productId: String) {
        saveSharedProductRepository.saveProductId(productId)
    }
}
