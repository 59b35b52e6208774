/*
 * Saves the given banner id through the recipe id repository, always with recipeFlagged set to
 * true.
 */
package com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.setBannerUseCase

import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository

class SetBannerUseCase(private val sharedRecipesRepository: RecipeIdRepository) {
    operator fun invoke(bannerId: String) {
        sharedRecipesRepository.saveRecipeId(id = bannerId, recipeFlagged = true)
    }
}
