/*
 * Lazily creates and caches the two repositories that the similar products use cases depend on.
 * The products repository is backed by a Retrofit API service, an adapter and the database DAO.
 * The tracking repository is backed by its own adapter and the shared preferences repository.
 * Use-case providers call the getters, and clear nulls both so the next getter call rebuilds them
 * from the containers.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepositoryImpl
import com.melrivo.darkstore.repositories.similarProductsRepository.remoteDataSource.SimilarProductApi
import com.melrivo.darkstore.repositories.trackingRepository.similarProducts.SimilarProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.similarProducts.SimilarProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object SimilarProductsDataProvider{
    private var similarProductsRepository: SimilarProductsRepository? = null
    private var trackingRepository: SimilarProductsTrackingRepository? = null

    fun getSimilarProductsRepository(): SimilarProductsRepository {
        // Retrofit's create builds the SimilarProductApi implementation only when no repository is
        // cached, so the API service lives exactly as long as this repository.
        return similarProductsRepository ?: SimilarProductsRepositoryImpl(
            RetrofitContainer.getRetrofit().create(SimilarProductApi::class.java),
            MelrivoDarkStoreAdapter(),
            DatabaseContainer.getDao()
        ).also { similarProductsRepository = it }
    }

    fun getTrackingRepository(): SimilarProductsTrackingRepository {
        // This gets its own MelrivoDarkStoreAdapter, separate from the one passed to the products
        // repository.
        return trackingRepository ?: SimilarProductsTrackingRepositoryImpl(
            MelrivoDarkStoreAdapter(),
            PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { trackingRepository = it }
    }

    /**
     * Use cases that already captured these repositories keep them until their own providers are
     * cleared too.
     */
    fun clear(){
        similarProductsRepository = null
        trackingRepository = null
    }
}
