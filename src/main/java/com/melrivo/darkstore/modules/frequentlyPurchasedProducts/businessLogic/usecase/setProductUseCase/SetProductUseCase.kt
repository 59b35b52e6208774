/*
 * Passes the id from the screen's remove action straight to SaveProductRepository.saveProductId,
 * with no checks or changes.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

class SetProductUseCase(
    private val saveSharedProductRepository: SaveProductRepository,
) {

    fun removeFrequentProduct(productId: String) {
        saveSharedProductRepository.saveProductId(productId)
    }
}
