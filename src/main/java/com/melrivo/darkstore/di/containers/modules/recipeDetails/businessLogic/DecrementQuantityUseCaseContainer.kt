package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase

/**
 * Holds the DecrementQuantityUseCase, which RecipeDetailsPresentationContainer.clear() resets.
 */
internal object DecrementQuantityUseCaseContainer {
    private var useCase: DecrementQuantityUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Takes the product and tracking repositories from RecipeDetailsDataContainer, plus the shared
     * local, banner-tracking and recipes repositories. All are resolved on the first call and
     * reused until clear().
     */
    internal fun provideDecrementQuantityUseCase(): DecrementQuantityUseCase =
        useCase ?: DecrementQuantityUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            trackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
            secondaryBannersTrackingRepository = SecondaryBannersDataModule.secondaryBannersTrackingRepository,
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository()
        ).also {
            useCase = it
        }
}
