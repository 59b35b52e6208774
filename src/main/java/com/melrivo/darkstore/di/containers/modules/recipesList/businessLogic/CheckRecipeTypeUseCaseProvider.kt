/*
 * Lazily builds one check-recipe-type use case from the recipes list repository and the shared
 * recipes repository, and keeps it cached until clear() drops it.
 */
package com.melrivo.darkstore.di.containers.modules.recipesList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipesList.data.RecipesListRepositoryProvider
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase.CheckRecipeTypeUseCase

/**
 * Use case dependency injection provider
 */
object CheckRecipeTypeUseCaseProvider {

    /**
     * Null before the first provide call and after clear().
     */
    private var checkRecipeTypeUseCase: CheckRecipeTypeUseCase? = null

    /**
     * Clearing use case dependencies
     */
    fun clear() {
        checkRecipeTypeUseCase = null
    }

    /**
     * Exposing use case instance with its dependencies injected
     */
    fun provideCheckRecipeTypeUseCase(): CheckRecipeTypeUseCase {
        // Returns the cached use case when present; otherwise builds, stores and returns it, so
        // calls between clears share one instance.
        return checkRecipeTypeUseCase ?: run {

            CheckRecipeTypeUseCase(
                RecipesListRepositoryProvider.getRepository(),
                SharedRecipesRepositoryHolder.getSharedRecipesRepository()
            ).also {
                checkRecipeTypeUseCase = it
            }
        }
    }
}
