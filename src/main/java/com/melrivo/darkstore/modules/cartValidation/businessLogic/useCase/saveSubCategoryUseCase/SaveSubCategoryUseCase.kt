/*
 * Looks up an out-of-stock product by id in the shared cart validation, selects that product's
 * category in the categories repository with the category name as fallback title, then calls the
 * success callback.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.saveSubCategoryUseCase

import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class SaveSubCategoryUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository,
    private val sharedCategoriesRepository: SaveSharedCategoriesRepository
) {
    fun saveSubCategory(id: String, handleSaveSubCategorySuccess: () -> Unit) {
        // With no cart or no matching id nothing changes and the callback is never called.
        sharedCartValidationRepository.getCartValidation()?.outOfStockProducts?.firstOrNull {
            it.id == id
        }?.let {
            sharedCategoriesRepository.selectCategoryById(it.category.id)
            sharedCategoriesRepository.setFallbackTitle(it.category.name)
            handleSaveSubCategorySuccess()
        }
    }
}
