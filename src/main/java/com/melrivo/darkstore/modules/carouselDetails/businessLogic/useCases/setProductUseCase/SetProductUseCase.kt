package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.setProductUseCase

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository

/**
 * UseCase for setting product persistently
 *
 * @property saveSharedProductRepository Contract which can be implemented by different inner data structures
 *
 */
class SetProductUseCase(private val saveSharedProductRepository: SaveProductRepository) {

    /**
     * Set the product in the persistence association
     *
     * @param productId
     */
    fun execute(productId: String) {
        // No check is made on productId; an empty or blank id is passed to the repository as
        // given.
        saveSharedProductRepository.saveProductId(productId = productId)
    }
}
