package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.ageRestriction.data.AgeRestrictionRepositoryProvider
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.AddAllUseCase

/**
 * Caches one AddAllUseCase. RecipeDetailsPresentationContainer.clear() resets it.
 */
internal object AddAllUseCaseContainer {
    private var useCase: AddAllUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Dependencies are resolved on the first call only. Later calls return the same instance even
     * after a source holder has been cleared, until clear() runs here.
     */
    internal fun provideAddAllUseCase() = useCase ?: AddAllUseCase(
        recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
        localRepository = LocalRepositoryHolder.getLocalRepository(),
        trackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
        secondaryBannersTracking = SecondaryBannersDataModule.secondaryBannersTrackingRepository,
        sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository(),
        restrictionRepository = AgeRestrictionRepositoryProvider.getRepository()
    ).also { useCase = it }
}
