/*
 * Lazily builds and caches one IncrementQuantityUseCase from four repositories: three come from
 * shared holders and one from CarouselDetailsRepositoryProvider. Creation and reset lock on this
 * object, and clear() discards only the use case while the repositories stay in place.
 */
package com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.carouselDetails.data.CarouselDetailsRepositoryProvider
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase

/**
 * Provides the IncrementQuantityUseCase that contain a business logic of incrementing the quantity of the product
 */
object IncrementQuantityUseCaseProvider {

    @Volatile
    private var useCase: IncrementQuantityUseCase? = null


    fun clear() {
        synchronized(this){
            useCase = null
        }
    }

    fun getUseCase(): IncrementQuantityUseCase {
        // The first read skips the lock. Inside the lock the field is checked again, so two racing
        // callers build only one instance, and @Volatile lets the unlocked read see it.
        return useCase ?: synchronized(this) {
            useCase ?: IncrementQuantityUseCase(
                CarouselDetailsRepositoryHolder.getCarouselDetailsRepository(),
                LocalRepositoryHolder.getLocalRepository(),
                SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
                CarouselDetailsRepositoryProvider.getRepository()
            ).also {
                useCase = it
            }
        }
    }
}
