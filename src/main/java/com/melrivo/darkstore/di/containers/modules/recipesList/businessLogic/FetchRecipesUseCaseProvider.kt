/*
 * Lazily builds one fetch-recipes use case from the shared preferences repository and the recipes
 * list repository, and keeps it cached until clear() resets it.
 */
package com.melrivo.darkstore.di.containers.modules.recipesList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipesList.data.RecipesListRepositoryProvider
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.FetchRecipesUseCase

/**
 * Use case dependency injection provider
 */
object FetchRecipesUseCaseProvider {

    /**
     * Null before the first provide call and after clear().
     */
    private var fetchRecipesUseCase: FetchRecipesUseCase? = null

    /**
     * Clearing use case dependencies
     */
    fun clear() {
        fetchRecipesUseCase = null
    }

    /**
     * Exposing use case instance with its dependencies injected
     */
    fun provideFetchRecipesUseCase(): FetchRecipesUseCase {
        // Builds only when nothing is cached; after clear(), the next call creates a new use case
        // and calls both repository holders again.
        return fetchRecipesUseCase ?: run {
            FetchRecipesUseCase(
                PreferencesRepositoryHolder.getPreferencesRepository(),
                RecipesListRepositoryProvider.getRepository()
            ).also {
                fetchRecipesUseCase = it
            }
        }
    }
}
