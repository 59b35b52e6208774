/*
 * Keeps one IncrementQuantityUseCase for the carousel, built lazily from the carousel repository,
 * the local repository, the shared store-details repository and the carousel tracking repository.
 * getIncrementQuantityUseCase returns the stored instance until clearIncrementQuantityUseCase sets
 * it to null, and the call after that builds and stores a new one.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data.CustomProductsCarouselDataModule
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase

internal object IncrementQuantityUseCaseProvider {
    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    fun clearIncrementQuantityUseCase() {
        incrementQuantityUseCase = null
    }

    fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return incrementQuantityUseCase ?: IncrementQuantityUseCase(
            repository = CustomProductsCarouselDataModule.getCustomProductsCarouselRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            sharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
            customProductsCarouselTrackingRepository = CustomProductsCarouselDataModule.getTrackingRepository()).also {
            incrementQuantityUseCase = it
        }
    }
}
