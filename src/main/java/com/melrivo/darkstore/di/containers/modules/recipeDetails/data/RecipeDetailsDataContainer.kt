/*
 * Builds and caches the two repositories of the recipe details module, each created on first
 * request from shared containers (Retrofit, database, preferences). Each provide method returns
 * the same instance until clear() drops both, after which the next call builds a fresh one.
 */
package com.melrivo.darkstore.di.containers.modules.recipeDetails.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.recipeDetailsRepository.remoteDataSource.RecipeDetailsApi
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

/**
 * Dedicated module data Dependency injection container
 */
object RecipeDetailsDataContainer {

    /**
     * Cached tracking repository; null before the first provideRecipeTrackingRepository() call and
     * after clear().
     */
    private var recipeTrackingRepository: RecipeDetailsTrackingRepository? = null
    private var recipeDetailsRepository: RecipeDetailsRepository2? = null

    /**
     * Clearing module repositories
     */
    fun clear() {
        recipeTrackingRepository = null
        recipeDetailsRepository = null
    }

    /**
     * Exposing the concrete implementation of the module related remote and local data source
     */
    fun provideRecipeDetailsRepository(): RecipeDetailsRepository2 {
        // Returns the cached instance if present; otherwise builds one and stores it, so repeated
        // calls share one repository.
        return recipeDetailsRepository ?: run {
            // The remote API is generated from the Retrofit instance held by RetrofitContainer.
            val api = RetrofitContainer.getRetrofit().create(RecipeDetailsApi::class.java)
            val adapter = MelrivoDarkStoreAdapter()
            val dao = DatabaseContainer.getDao()

            // Stored and returned as RecipeDetailsRepository2; the adapter created above is not
            // shared with the tracking repository.
            RecipeDetailsRepository(api, adapter, dao).also {
                recipeDetailsRepository = it
            }
        }
    }

    /**
     * Exposing the concrete implementation of tracking repository
     */
    fun provideRecipeTrackingRepository(): RecipeDetailsTrackingRepository {
        return recipeTrackingRepository ?: run {
            val adapter = MelrivoDarkStoreAdapter()

            // Same lazy pattern as the details repository, built with its own adapter and the
            // shared preferences repository.
            RecipeDetailsTrackingRepositoryImpl(
                adapter,
                PreferencesRepositoryHolder.getPreferencesRepository()
            ).also {
                recipeTrackingRepository = it
            }
        }
    }
}
