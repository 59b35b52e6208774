package com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

/**
 * Provides the ObserveQuantityUpdateUseCase that contain a business logic to observe the quantity updates of the product
 */
object ObserveQuantityUpdateUseCaseProvider {

    @Volatile
    private var useCase: ObserveQuantityUpdateUseCase? = null

    /**
     * Clears the UseCase reference and its dependencies.
     */
    fun clear() {
        // This drops only this reference. The repositories held by the four holders stay as they
        // are.
        synchronized(this) {
            useCase = null
        }
    }

    /**
     * Returns the reference to ObserveQuantityUpdateUseCase that contain the business logic to observe the quantity updates of the product.
     */
    fun getUseCase(): ObserveQuantityUpdateUseCase {
        // The cached instance is returned without locking. When it is absent, the recheck under
        // the lock makes concurrent first calls share one instance.
        return useCase ?: synchronized(this) {
            useCase ?: ObserveQuantityUpdateUseCase(
                CarouselDetailsRepositoryHolder.getCarouselDetailsRepository(),
                LocalRepositoryHolder.getLocalRepository(),
                PreferencesRepositoryHolder.getPreferencesRepository(),
                SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
            ).also {
                useCase = it
            }
        }
    }
}
