package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase

/**
 * Holds one FetchDetailsUseCase. PromotionsListViewModelHolder.clear() does not reset it, so only
 * clear() here drops it.
 */
internal object FetchDetailsUseCaseProvider {
    private var useCase: FetchDetailsUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Repositories read on the first call stay bound to the cached instance. Clearing a source
     * holder on its own does not reach them.
     */
    internal fun getFetchDetailsUseCase(): FetchDetailsUseCase =
        useCase ?: FetchDetailsUseCase(
            productsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            preferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            sharedRecipesRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository(),
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also {
            useCase = it
        }
}
