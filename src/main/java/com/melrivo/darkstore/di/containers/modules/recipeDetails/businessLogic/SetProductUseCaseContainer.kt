package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

/**
 * Holds the SetProductUseCase, which RecipeDetailsPresentationContainer.clear() resets.
 */
internal object SetProductUseCaseContainer {
    private var useCase: SetProductUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Draws on the save-product holder plus the recipe-details, tracking and shared recipes
     * repositories. All are read on the first call and kept until clear().
     */
    internal fun provideSetProductUseCase(): SetProductUseCase =
        useCase ?: SetProductUseCase(
            saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository(),
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            recipeDetailsTrackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository()
        ).also {
            useCase = it
        }
}
