package com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.ageRestriction.data.AgeRestrictionRepositoryProvider
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkProductsAgeRestrictionUseCase.CheckProductsAgeRestrictionUseCase

/**
 * Holds one CheckProductsAgeRestrictionUseCase until clear() is called.
 */
internal object CheckProductsAgeRestrictionUseCaseContainer {
    private var useCase: CheckProductsAgeRestrictionUseCase? = null

    internal fun clear() {
        useCase = null
    }

    /**
     * Combines the recipe-details, age-restriction and local repositories. All three are read
     * once, on the first call, and kept for the life of the cached instance.
     */
    internal fun provideCheckProductsAgeRestrictionUseCase(): CheckProductsAgeRestrictionUseCase =
        useCase ?: CheckProductsAgeRestrictionUseCase(
            recipeDetailsRepository = RecipeDetailsDataContainer.provideRecipeDetailsRepository(),
            restrictionRepository = AgeRestrictionRepositoryProvider.getRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository()
        ).also {
            useCase = it
        }
}
