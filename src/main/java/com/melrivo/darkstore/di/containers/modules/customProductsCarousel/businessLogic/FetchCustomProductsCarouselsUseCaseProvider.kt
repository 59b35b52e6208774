/*
 * Keeps one FetchCustomProductsCarouselsUseCase, built on first request from the carousel
 * repository and four repositories taken from the common holders. Calls return the stored instance
 * until clearFetchCustomProductsCarouselsUseCase sets it to null. The dependencies are read from
 * their holders only when a new instance is built, so the instance keeps using the ones it was
 * built with until the next reset.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data.CustomProductsCarouselDataModule
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.FetchCustomProductsCarouselsUseCase

internal object FetchCustomProductsCarouselsUseCaseProvider {

    private var fetchCustomProductsCarouselsUseCase: FetchCustomProductsCarouselsUseCase? = null

    fun clearFetchCustomProductsCarouselsUseCase() {
        fetchCustomProductsCarouselsUseCase = null
    }

    /**
     * Builds the use case only when the field is null, then stores it through also, so two calls
     * in a row return the same object.
     */
    fun getFetchCustomProductsCarouselsUseCase(): FetchCustomProductsCarouselsUseCase {
        return fetchCustomProductsCarouselsUseCase ?: FetchCustomProductsCarouselsUseCase(
            customProductsCarouselRepository = CustomProductsCarouselDataModule.getCustomProductsCarouselRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            melrivoExpressDarkStoreRepository = MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository(),
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()).also {
            fetchCustomProductsCarouselsUseCase = it
        }
    }
}
