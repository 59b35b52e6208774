/*
 * Lazily builds and caches the two repositories for the custom products carousel. One is backed by
 * a Retrofit API proxy, the local product DAO and the carousel-details repository. The other is a
 * tracking repository backed by the preferences repository. Each getter builds its object on the
 * first call, stores it in a private field and returns that same instance afterwards; clear()
 * nulls both fields so the next calls rebuild them.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepository
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepositoryImpl
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.remoteDataSource.CustomProductsCarouselApi
import com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel.CustomProductsCarouselTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel.CustomProductsCarouselTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object CustomProductsCarouselDataModule {
    /**
     * Cached instance; null until the first getCustomProductsCarouselRepository() call and null
     * again after clear().
     */
    private var customProductsCarouselRepository: CustomProductsCarouselRepository? = null
    private var trackingRepository: CustomProductsCarouselTrackingRepository? = null

    /**
     * Resets only this module's two fields; RetrofitContainer, DatabaseContainer and the
     * repository holders are not touched here, so a rebuild gets whatever those sources return at
     * that time.
     */
    fun clear() {
        customProductsCarouselRepository = null
        trackingRepository = null
    }

    fun getCustomProductsCarouselRepository(): CustomProductsCarouselRepository {
        // The run block executes only while the field is null, so construction happens once per
        // cache lifetime.
        return customProductsCarouselRepository ?: run {
            val api = RetrofitContainer.getRetrofit().create(CustomProductsCarouselApi::class.java)
            // Each getter creates its own MelrivoDarkStoreAdapter, so the two repositories never share
            // one.
            val adapter = MelrivoDarkStoreAdapter()
            val productDao = DatabaseContainer.getDao()
            val detailsRepository = CarouselDetailsRepositoryHolder.getCarouselDetailsRepository()
            CustomProductsCarouselRepositoryImpl(api, adapter, productDao, detailsRepository).also {
                customProductsCarouselRepository = it
            }
        }
    }

    fun getTrackingRepository(): CustomProductsCarouselTrackingRepository {
        return trackingRepository ?: run {
            val adapter = MelrivoDarkStoreAdapter()
            val preferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository()
            CustomProductsCarouselTrackingRepositoryImpl(adapter, preferencesRepository).also {
                trackingRepository = it
            }
        }
    }
}
