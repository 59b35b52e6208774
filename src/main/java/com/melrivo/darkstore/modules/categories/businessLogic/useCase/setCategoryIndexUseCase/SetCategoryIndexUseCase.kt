/*
 * Passes a selected category index straight to the shared categories repository, without checking
 * or changing it.
 */
package com.melrivo.darkstore.modules.categories.businessLogic.useCase.setCategoryIndexUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class SetCategoryIndexUseCase(private val saveCategoriesRepository: SaveSharedCategoriesRepository) {
    fun setCategoryIndex(index: Int) {
        saveCategoriesRepository.setSelectedIndex(index)
    }
}
