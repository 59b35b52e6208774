/*
 * Owns the two product-details data objects that the product-details use-case providers pull in.
 * One is a repository backed by a Retrofit API, an adapter and the database DAO. The other is a
 * tracking repository backed by its own adapter and the preferences repository. Both are built on
 * first request and then kept, and clear drops both references.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepository
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepositoryContract
import com.melrivo.darkstore.repositories.productDetailsRepository.remoteDataSource.ProductDetailsApi
import com.melrivo.darkstore.repositories.trackingRepository.productDetails.ProductDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.productDetails.ProductDetailsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object ProductDetailsDataContainer {
    private var productDetailsRepository: ProductDetailsRepositoryContract? = null
    private var productDetailsTrackingRepository: ProductDetailsTrackingRepository? = null

    /**
     * Only the references held here are dropped. A use case already cached by one of the providers
     * keeps the repositories it was built with until that provider's clear also runs.
     */
    fun clear() {
        productDetailsTrackingRepository = null
        productDetailsRepository = null
    }

    /**
     * RetrofitContainer and DatabaseContainer are reached only when no repository is cached.
     */
    fun getProductDetailsRepository(): ProductDetailsRepositoryContract {
        // Each build creates a new Retrofit API proxy and a new MelrivoDarkStoreAdapter. The DAO comes
        // from DatabaseContainer.
        return productDetailsRepository ?: ProductDetailsRepository(
            RetrofitContainer.getRetrofit().create(ProductDetailsApi::class.java),
            MelrivoDarkStoreAdapter(),
            DatabaseContainer.getDao()
        ).also { productDetailsRepository = it }
    }

    fun getProductDetailsTrackingRepository(): ProductDetailsTrackingRepository {
        // Gets its own MelrivoDarkStoreAdapter, separate from the one given to the product-details
        // repository.
        return productDetailsTrackingRepository ?: ProductDetailsTrackingRepositoryImpl(
            MelrivoDarkStoreAdapter(),
            PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { productDetailsTrackingRepository = it }
    }
}
