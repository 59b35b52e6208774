package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

/**
 * Holds the IncrementQuantityUseCase that PromotionsListViewModelHolder passes to its factory and
 * resets in its own clear().
 */
internal object IncrementQuantityUseCaseContainer {
    private var useCase: IncrementQuantityUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Unlike the decrement use case, this one also takes the saved store-details repository. All
     * six repositories are resolved once, on the first call.
     */
    internal fun provideIncrementQuantityUseCase(): IncrementQuantityUseCase =
        useCase ?: IncrementQuantityUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            trackingRepository = RecipeDetailsDataContainer.provideRecipeTrackingRepository(),
            sharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
            secondaryBannersTrackingRepository = SecondaryBannersDataModule.secondaryBannersTrackingRepository,
            sharedCarouselRepository = SharedRecipesRepositoryHolder.getSharedRecipesRepository()
        ).also {
            useCase = it
        }
}
