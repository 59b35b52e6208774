/*
 * Keeps one DecrementQuantityUseCase for the custom products carousel, built on first request from
 * the carousel repository, the local repository and the carousel tracking repository.
 * getDecrementQuantityUseCase returns the stored instance until clearDecrementQuantityUseCase sets
 * it to null; the next call then builds and stores a new one.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data.CustomProductsCarouselDataModule
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase

internal object DecrementQuantityUseCaseProvider {
    private var decrementQuantityUseCase: DecrementQuantityUseCase? = null

    fun clearDecrementQuantityUseCase() {
        decrementQuantityUseCase = null
    }

    fun getDecrementQuantityUseCase(): DecrementQuantityUseCase {
        return decrementQuantityUseCase ?: DecrementQuantityUseCase(
            repository = CustomProductsCarouselDataModule.getCustomProductsCarouselRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            customProductsCarouselTrackingRepository = CustomProductsCarouselDataModule.getTrackingRepository()).also {
            decrementQuantityUseCase = it
        }
    }
}
