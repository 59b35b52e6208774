/*
 * Builds one DecrementQuantityDependencies lazily and caches it in this object. The parts come
 * from the recipe details data container, the local and shared recipes repository holders and the
 * secondary banners tracking module. provideRemoveAllUseCase returns the same instance on every
 * call until clear() drops it, and the next call then builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityDependencies

/**
 * Caches a DecrementQuantityDependencies instance under its own field, separate from
 * DecrementQuantityUseCaseContainer.
 */
internal object RemoveAllUseCaseContainer {
    /**
     * Null until the first provideRemoveAllUseCase call, and null again after each clear().
     */
    private var useCase: DecrementQuantityDependencies? = null

    /**
     * After this, the next provide call reads all five sources again instead of reusing the old
     * instance.
     */
    internal fun clear() {
        useCase = null
    }

    /**
     * Uses the same five sources as DecrementQuantityUseCaseContainer, but clearing one cache does
     * not reset the other. RecipeDetailsPresentationContainer.clear() resets this one.
     */
    internal fun provideRemoveAllUseCase(): DecrementQuantityDependencies =
        useCase ?: DecrementQuantityDependencies(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            trackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
            secondaryBannersTracking = SecondaryBannersDataModule.secondaryBannersTrackingRepository,
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository()
        ).also {
            // Storing the new instance here makes later calls return it rather than building
            // another.
            useCase = it
        }
}
