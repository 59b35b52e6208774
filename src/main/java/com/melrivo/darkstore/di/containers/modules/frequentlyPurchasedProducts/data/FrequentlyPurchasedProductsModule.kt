/*
 * Caches the two data-layer objects of this feature: the products repository and its tracker. Each
 * is built on first request and reused by every use case holder until clear drops both. The
 * repository combines a Retrofit-created API, a DAO from the database container and the carousel
 * details repository. The tracker combines its own adapter with the preferences repository.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepository
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepositoryImpl
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.remoteDataSource.FrequentlyPurchasedProductApi
import com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts.FrequentlyPurchasedProductsTracker
import com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts.FrequentlyPurchasedProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object FrequentlyPurchasedProductsModule {
    /**
     * Shared by the fetch, increment, decrement and observe use cases, so all four work on the
     * same repository instance.
     */
    private var frequentlyPurchasedProductsRepository: FrequentlyPurchasedProductsRepository? = null
    /**
     * Shared by the increment and decrement use cases.
     */
    private var trackingRepository: FrequentlyPurchasedProductsTracker? = null

    internal fun getFrequentlyPurchasedProductsRepository(): FrequentlyPurchasedProductsRepository {
        if (frequentlyPurchasedProductsRepository == null) {
            frequentlyPurchasedProductsRepository = FrequentlyPurchasedProductsRepositoryImpl(
                api = RetrofitContainer.getRetrofit()
                    .create(FrequentlyPurchasedProductApi::class.java),
                adapter = MelrivoDarkStoreAdapter(),
                productDao = DatabaseContainer.getDao(),
                carouselDetailsRepository = CarouselDetailsRepositoryHolder.getCarouselDetailsRepository()
            )
        }
        return frequentlyPurchasedProductsRepository!!
    }

    internal fun getTrackingRepository(): FrequentlyPurchasedProductsTracker {
        if (trackingRepository == null) {
            trackingRepository = FrequentlyPurchasedProductsTrackingRepositoryImpl(
                adapter = MelrivoDarkStoreAdapter(),
                credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
            )
        }
        return trackingRepository!!
    }

    /**
     * Use cases already built keep their references to the old repository and tracker. They pick
     * up new instances only after their own holders are cleared as well, which is why the
     * presentation holder clears them together.
     */
    internal fun clear() {
        frequentlyPurchasedProductsRepository = null
        trackingRepository = null
    }
}
