package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase

/**
 * Holds one FetchDetailsUseCase. RecipeDetailsPresentationContainer.clear() resets it, as does
 * clear() here.
 */
internal object FetchDetailsUseCaseContainer {
    private var useCase: FetchDetailsUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Repositories read on the first call stay bound to the cached instance. Clearing a source
     * holder on its own does not reach them.
     */
    internal fun provideFetchDetailsUseCase(): FetchDetailsUseCase =
        useCase ?: FetchDetailsUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository(),
            sharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also {
            useCase = it
        }
}
