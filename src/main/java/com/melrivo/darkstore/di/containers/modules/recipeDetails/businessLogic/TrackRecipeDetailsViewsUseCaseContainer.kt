package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.trackRecipeDetailsViews.TrackRecipeDetailsUseCase

/**
 * Holds one TrackRecipeDetailsUseCase. RecipeDetailsPresentationContainer.clear() resets it.
 */
internal object TrackRecipeDetailsViewsUseCaseContainer {
    private var useCase: TrackRecipeDetailsUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Takes no local repository, only the product, recipe-tracking, banner-tracking and shared
     * recipes repositories. They are resolved on the first call and reused until clear().
     */
    internal fun provideTrackRecipeDetailsViewsUseCase(): TrackRecipeDetailsUseCase =
        useCase ?: TrackRecipeDetailsUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            trackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
            secondaryBannersTracking = SecondaryBannersDataModule.secondaryBannersTrackingRepository,
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository()
        ).also {
            useCase = it
        }
}
