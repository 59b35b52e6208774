package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

/**
 * Holds the ObserveQuantityUpdateUseCase used by the recipe details factory.
 * RecipeDetailsPresentationContainer.clear() resets it.
 */
internal object ObserveQuantityUpdateUseCaseContainer {
    private var useCase: ObserveQuantityUpdateUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Takes the preferences and saved store-details repositories as well as the product, local and
     * recipes ones. Each is read once and kept for the life of the cached instance.
     */
    internal fun provideObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase =
        useCase ?: ObserveQuantityUpdateUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            sharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also {
            useCase = it
        }
}
