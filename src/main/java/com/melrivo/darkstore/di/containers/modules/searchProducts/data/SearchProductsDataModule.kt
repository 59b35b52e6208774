/*
 * Lazily builds and caches the search-products repository and the search tracking repository for
 * the life of this singleton object. The search repository combines a Retrofit-created
 * SearchProductsApi, a new MelrivoDarkStoreAdapter and two DAOs taken from DatabaseContainer. The
 * tracking repository pairs another adapter with the shared preferences repository. clear() drops
 * both cached instances, so the next read of either property builds a new one;
 * SearchProductsPresentationModule.clear() calls it as its last step.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepositoryImpl
import com.melrivo.darkstore.repositories.searchProductsRepository.remoteDataSource.SearchProductsApi
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object SearchProductsDataModule {
    private var searchProductsRepositoryInstance: SearchProductsRepository? = null

    val searchProductsRepository: SearchProductsRepository
        get() {
            // The field is read into a local so Kotlin can smart-cast it to non-null after the
            // check, which it cannot do for a mutable property read twice.
            var repository = searchProductsRepositoryInstance
            if (repository == null) {
                val searchProductsApi =
                    RetrofitContainer.getRetrofit().create(SearchProductsApi::class.java)
                // Each build creates its own adapter; the tracking repository below receives a
                // separate instance, not this one.
                val melrivoDarkStoreAdapter = MelrivoDarkStoreAdapter()

                // getDao() is passed as the product DAO and getSecondaryDao() as the
                // recent-searches DAO, so swapping them would wire the wrong tables.
                repository =
                    SearchProductsRepositoryImpl(
                        searchProductsApi = searchProductsApi,
                        adapter = melrivoDarkStoreAdapter,
                        productDao = DatabaseContainer.getDao(),
                        recentSearchesDao = DatabaseContainer.getSecondaryDao()
                    )
                // Once stored, every later read returns this same instance until clear() is
                // called.
                searchProductsRepositoryInstance = repository
            }
            return repository
        }

    private var searchProductsTrackingRepositoryInstance: SearchProductsTrackingRepository? = null

    val searchProductsTrackingRepository: SearchProductsTrackingRepository
        get() {
            var repository = searchProductsTrackingRepositoryInstance
            if (repository == null) {
                repository =
                    SearchProductsTrackingRepositoryImpl(
                        MelrivoDarkStoreAdapter(),
                        PreferencesRepositoryHolder.getPreferencesRepository()
                    )
                searchProductsTrackingRepositoryInstance = repository
            }
            return repository
        }

    /**
     * Any caller still holding an old repository keeps using it; only reads made after clear() see
     * the rebuilt objects.
     */
    fun clear() {
        searchProductsRepositoryInstance = null
        searchProductsTrackingRepositoryInstance = null
    }
}
