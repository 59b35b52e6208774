package com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.setProductUseCase.SetProductUseCase

/**
 * Provides the SetProductUseCase that contain a business logic to save the product
 */
object SetProductUseCaseProvider {

    @Volatile
    private var useCase: SetProductUseCase? = null

    /**
     * Clears the UseCase reference and its dependencies.
     */
    fun clear() {
        // A clear waits for any construction in progress inside getUseCase. It cannot null the
        // field midway.
        synchronized(this){
            useCase = null
        }
    }

    /**
     * Returns the reference to SetProductUseCase that contain the business logic to save the product.
     */
    fun getUseCase(): SetProductUseCase {
        // Because the field is @Volatile, the lock-free read sees either null or a fully
        // constructed instance.
        return useCase ?: synchronized(this){
            useCase ?: SetProductUseCase(
                SaveProductRepositoryHolder.getSaveProductRepository()
            ).also {
                useCase = it
            }
        }
    }
}
