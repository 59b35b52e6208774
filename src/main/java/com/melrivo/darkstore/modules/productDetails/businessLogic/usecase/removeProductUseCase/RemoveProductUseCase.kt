/*
 * Exposes an execute call that asks the save-product repository for its product id summary and
 * discards the result.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.removeProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class RemoveProductUseCase(
    private val saveSharedProductRepository: SaveProductRepository
) {
    fun execute() {
        saveSharedProductRepository.getProductIdsSummary()
    }
}
