/*
 * Declares a use case built from the recipe details repository, the age restriction store and the
 * local repository; the declaration has no body, so none of them is read here.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkProductsAgeRestrictionUseCase

import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStore
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2

class CheckProductsAgeRestrictionUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val restrictionRepository: AgeRestrictionStore,
    private val localRepository: LocalRepository
)
