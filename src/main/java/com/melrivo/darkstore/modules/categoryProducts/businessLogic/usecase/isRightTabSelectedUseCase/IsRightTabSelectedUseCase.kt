/*
 * Reports whether the right tab is selected by asking the shared categories repository whether the
 * pending selection is all categories.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.isRightTabSelectedUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class IsRightTabSelectedUseCase(
    private val sharedCategoriesRepository: SaveSharedCategoriesRepository) {
    fun isRightTabSelected() : Boolean{
        return sharedCategoriesRepository.isPendingSelectionIsAllCategories()
    }
}
