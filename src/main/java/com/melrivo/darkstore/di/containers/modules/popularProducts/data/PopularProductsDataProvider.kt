/*
 * Owns the two repositories that the popular products use cases share. getRepository builds a
 * PopularProductsRepositoryImpl from a Retrofit-generated PopularProductsApi, a new adapter, the
 * database DAO and the carousel details repository. getTrackingRepository builds the tracking
 * repository from another adapter and the preferences repository. Both are created on first
 * request and then returned to every caller, so the use case holders in the business logic package
 * share them. clearRepositories drops both at once, while the use case holders keep whatever
 * instances they already captured.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepositoryImpl
import com.melrivo.darkstore.repositories.popularProductsRepository.remoteDataSource.PopularProductsApi
import com.melrivo.darkstore.repositories.trackingRepository.popularProducts.PopularProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.popularProducts.PopularProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object PopularProductsDataProvider {

    /**
     * Shared by the fetch, increment, decrement and observe use cases once built, and null again
     * after clearRepositories.
     */
    private var repository: PopularProductsRepository? = null
    /**
     * Among the use case holders here, only the increment and decrement holders request it.
     */
    private var trackingRepository: PopularProductsTrackingRepository? = null

    /**
     * Does not clear the use case holders. A use case cached before this call keeps the old
     * repositories until its own clearUseCase runs.
     */
    fun clearRepositories() {
        repository = null
        trackingRepository = null
    }

    /**
     * Each build creates its own Retrofit API proxy and MelrivoDarkStoreAdapter, while the DAO and
     * carousel repository come from shared containers.
     */
    fun getRepository(): PopularProductsRepository =
        repository ?: PopularProductsRepositoryImpl(
            api = RetrofitContainer.getRetrofit().create(PopularProductsApi::class.java),
            adapter = MelrivoDarkStoreAdapter(),
            productDao = DatabaseContainer.getDao(),
            carouselDetailsRepository = CarouselDetailsRepositoryHolder.getCarouselDetailsRepository()
        ).also { repository = it }

    /**
     * Gets its own MelrivoDarkStoreAdapter, separate from the one given to getRepository.
     */
    fun getTrackingRepository(): PopularProductsTrackingRepository =
        trackingRepository ?: PopularProductsTrackingRepositoryImpl(
            adapter = MelrivoDarkStoreAdapter(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { trackingRepository = it }
}
