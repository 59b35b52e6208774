package com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.carouselDetails.data.CarouselDetailsRepositoryProvider
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.FetchCarouselDetailsUseCase

/**
 * Provides the FetchCarouselDetailsUseCase that contains a business logic of fetching the carousel details
 */
object FetchCarouselDetailsUseCaseProvider {

    @Volatile
    private var useCase: FetchCarouselDetailsUseCase? = null

    /**
     * Clears the UseCase reference and its dependencies.
     */
    fun clear() {
        synchronized(this) {
            useCase = null
            // IncrementQuantityUseCaseProvider uses CarouselDetailsRepositoryProvider too. A use
            // case it has already cached keeps the repository it was built with.
            CarouselDetailsRepositoryProvider.clear()
        }
    }

    /**
     * Returns the reference to FetchCarouselDetailsUseCase that contain the business logic of fetching the carousel details.
     */
    fun getUseCase(): FetchCarouselDetailsUseCase {
        return useCase ?: synchronized(this) {
            // The carousel details repositories come from both CarouselDetailsRepositoryHolder and
            // CarouselDetailsRepositoryProvider. Only the provider is reset by this object's
            // clear().
            useCase ?: FetchCarouselDetailsUseCase(
                CarouselDetailsRepositoryHolder.getCarouselDetailsRepository(),
                LocalRepositoryHolder.getLocalRepository(),
                PreferencesRepositoryHolder.getPreferencesRepository(),
                SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
                CarouselDetailsRepositoryProvider.getRepository()
            ).also {
                useCase = it
            }
        }
    }
}
