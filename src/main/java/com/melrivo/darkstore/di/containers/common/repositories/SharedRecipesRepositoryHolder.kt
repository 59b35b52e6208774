/*
 * Lazily creates one RecipeIdRepositoryImpl with no dependencies and shares it with all callers
 * until clear runs.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepositoryImpl

internal object SharedRecipesRepositoryHolder {
    private var sharedRecipesRepository: RecipeIdRepository? = null

    fun getSharedRecipesRepository(): RecipeIdRepository {
        return sharedRecipesRepository ?: RecipeIdRepositoryImpl().also {
            sharedRecipesRepository = it
        }
    }

    /**
     * The next getter call then builds a new instance.
     */
    fun clear() {
        sharedRecipesRepository = null
    }
}
