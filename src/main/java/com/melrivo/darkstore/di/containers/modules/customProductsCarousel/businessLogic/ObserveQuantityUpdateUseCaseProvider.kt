/*
 * Keeps one ObserveQuantityUpdateUseCase for the carousel, created on first request from the
 * carousel repository plus the local, preferences and store-details repositories. Calls return
 * that stored instance until clearObserveQuantityUpdateUseCase sets it to null. The next
 * getObserveQuantityUpdateUseCase call then builds a new one from the values the holders return at
 * that time.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data.CustomProductsCarouselDataModule
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

internal object ObserveQuantityUpdateUseCaseProvider {

    private var observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase? = null

    fun clearObserveQuantityUpdateUseCase() {
        observeQuantityUpdateUseCase = null
    }

    fun getObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        return observeQuantityUpdateUseCase ?: ObserveQuantityUpdateUseCase(
            customProductsCarouselRepository = CustomProductsCarouselDataModule.getCustomProductsCarouselRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()).also {
            observeQuantityUpdateUseCase = it
        }
    }
}
