package com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase

/**
 * Provides the DecrementQuantityUseCase that contains a business logic to decrement the quantity of the product inside the carousel
 */
object DecrementQuantityUseCaseProvider {

    @Volatile
    private var useCase: DecrementQuantityUseCase? = null

    /**
     * Clears the UseCase reference and its dependencies.
     */
    fun clear() {
        // This drops only this reference. The repository holders keep their instances.
        synchronized(this) {
            useCase = null
        }
    }

    /**
     * Returns the reference to DecrementQuantityUseCase that contain the business logic to decrement the quantity of the product inside the carousel.
     */
    fun getUseCase(): DecrementQuantityUseCase {
        // The @Volatile field lets the lock-free read serve cached calls. The second check under
        // the lock stops two threads that both saw null from building separate instances.
        return useCase ?: synchronized(this) {
            useCase ?: DecrementQuantityUseCase(
                CarouselDetailsRepositoryHolder.getCarouselDetailsRepository(),
                LocalRepositoryHolder.getLocalRepository()
            ).also {
                useCase = it
            }
        }
    }
}
