/*
 * Builds the data-layer repositories for the category-products screens from the app's containers
 * and holders. The tracking repository is created on first request and kept in a mutable field
 * until clearTrackingRepository sets it back to null, so calls in between share one instance. The
 * sub-category products repository is never stored and is built anew on each call.
 * CategoryProductsViewModelProvider.clearCaches calls the reset.
 */
package com.melrivo.darkstore.di.containers.modules.categoryProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepositoryImpl
import com.melrivo.darkstore.repositories.subCategoryProducts.remoteDataSource.SubCategoryProductsApi
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object CategoryProductsDataProvider {

    /**
     * Public and mutable, so code outside this object can also read or replace the stored
     * instance; null means the next getTrackingRepository call builds a new one.
     */
    var categoryProductsTrackingRepository: CategoryProductsTrackingRepository? = null

    fun clearTrackingRepository() {
        categoryProductsTrackingRepository = null
    }

    /**
     * Returns the stored instance if set; otherwise builds one with a new adapter and the
     * preferences repository, and stores it through also before returning it.
     */
    fun getTrackingRepository(): CategoryProductsTrackingRepository {
        return categoryProductsTrackingRepository ?: CategoryProductsTrackingRepositoryImpl(
            adapter = MelrivoDarkStoreAdapter(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()).also {
            categoryProductsTrackingRepository = it
        }
    }

    /**
     * Each call creates a new Retrofit service proxy and a new adapter; the categories repository
     * and DAO come from their holders.
     */
    fun getSubCategoryProductsRepository(): SubCategoryProductsRepository {
        return SubCategoryProductsRepositoryImpl(
            subCategoryProductsApi = RetrofitContainer
                .getRetrofit()
                .create(SubCategoryProductsApi::class.java),
            saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
            productDao = DatabaseContainer.getDao(),
            adapter = MelrivoDarkStoreAdapter(),
        )
    }
}
