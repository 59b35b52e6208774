package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkAreProductsInCartUseCase.CheckAreProductsInCartUseCase

/**
 * Holds one CheckAreProductsInCartUseCase until clear() is called.
 */
internal object CheckAreProductsInCartUseCaseContainer {
    private var useCase: CheckAreProductsInCartUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Built on the first call from the current recipe-details and local repositories. Those
     * references stay fixed for the life of the cached instance.
     */
    internal fun provideCheckAreProductsInCartUseCase(): CheckAreProductsInCartUseCase =
        useCase ?: CheckAreProductsInCartUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository()
        ).also {
            useCase = it
        }
}
